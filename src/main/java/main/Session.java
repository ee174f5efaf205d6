/*
 * Four private static ints, each starting at 1, each have a getter; isReady returns an int, not a
 * boolean.
 */
package main;

public final class Session {

	private static int value = 1;
	private static int ready = 1;
	private static int stage = 1;
	private static int state = 1;

	public static int getValue() {
		return value;
	}

	public static int isReady() {
		return ready;
	}

	public static int stage() {
		return stage;
	}

	public static int state() {
		return state;
	}
}
