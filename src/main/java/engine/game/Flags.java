/*
 * Keeps a private static level of -1 and reads it through getLevel().
 */
package engine.game;

public final class Flags {

	private static int level = -1;

	public static int getLevel() {
		return level;
	}
}
