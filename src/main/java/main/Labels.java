/*
 * Forwards decode to Accessor.decodeChars; check() reads a private int starting at 1.
 */
package main;

public final class Labels {

	private static int check = 1;

	public static int check() {
		return check;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
