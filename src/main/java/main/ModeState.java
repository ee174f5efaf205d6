/*
 * Gives read-only access to a private static int that starts at -1.
 */
package main;

public final class ModeState {

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}
}
