/*
 * getDefaultCount always returns -1 and state always 1, since nothing here writes them; decode
 * forwards to Accessor.decodeChars.
 */
package main;

public final class Checks {

	private static int defaultCount = -1;
	private static int state = 1;

	public static int getDefaultCount() {
		return defaultCount;
	}

	public static int state() {
		return state;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
