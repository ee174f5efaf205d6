/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class Meter {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}
}
