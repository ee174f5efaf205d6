/*
 * Gives read-only access to a private static int that starts at -1.
 */
package main;

public final class Timer {

	private static int ticks = -1;

	public static int ticks() {
		return ticks;
	}
}
