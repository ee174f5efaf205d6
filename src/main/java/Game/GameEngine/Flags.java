/*
 * Holds a constant level of 1. The private field is never reassigned.
 */
package Game.GameEngine;

public final class Flags {

	private static int level = 1;

	public static int level() {
		return level;
	}
}
