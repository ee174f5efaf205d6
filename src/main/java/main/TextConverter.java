/*
 * Small text helpers: decode through Accessor.decodeChars, String.valueOf for ints, and trim,
 * which drops leading and trailing characters at or below a space.
 */
package main;

public final class TextConverter {

	private static int check = -1;

	public static int check() {
		return check;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static String toText(int value) {
		return String.valueOf(value);
	}

	public static String clean(String text) {
		return text.trim();
	}
}
