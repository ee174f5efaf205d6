/*
 * Two private static ints, each starting at 1, are read through mode() and state().
 */
package main;

public final class Gate {

	private static int mode = 1;
	private static int state = 1;

	public static int mode() {
		return mode;
	}

	public static int state() {
		return state;
	}
}
