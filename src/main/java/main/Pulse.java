/*
 * Gives read-only access to a private static int that starts at -1.
 */
package main;

public final class Pulse {

	private static int phase = -1;

	public static int phase() {
		return phase;
	}
}
