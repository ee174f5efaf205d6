/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class Sentinel {

	private static int state = 1;

	public static int state() {
		return state;
	}
}
