/*
 * getString and decode pass identical arguments to Accessor.decodeChars, so they return the same
 * text for the same input; getMode reads an int starting at 1.
 */
package main;

public final class Text {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}

	public static String getString(short[] table, int off, int len, int key) {
		return Accessor.decodeChars(table, off, len, key);
	}

	public static String decode(short[] table, int off, int len, int key) {
		return Accessor.decodeChars(table, off, len, key);
	}
}
