/*
 * level is never reassigned, so level() always returns 1.
 */
package engine.core;

public final class Flags {

	private static int level = 1;

	public static int level() {
		return level;
	}
}
