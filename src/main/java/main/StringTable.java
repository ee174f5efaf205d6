/*
 * Forwards decode to Accessor.decodeChars; status() reads a private int starting at 1.
 */
package main;

public final class StringTable {

	private static int status = 1;

	public static int status() {
		return status;
	}

	public static String decode(short[] table, int off, int len, int key) {
		return Accessor.decodeChars(table, off, len, key);
	}
}
