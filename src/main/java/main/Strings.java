/*
 * Forwards decode to Accessor.decodeChars; check() reads a private int starting at -1.
 */
package main;

public final class Strings {

	private static int check = -1;

	public static int check() {
		return check;
	}

	public static String decode(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}
}
