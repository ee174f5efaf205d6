/*
 * check() always returns 1; describe uses String.valueOf, so a null value yields the text "null".
 */
package engine.core;

public final class Info {

	private static int check = 1;

	public static int check() {
		return check;
	}

	public static String decode(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}

	public static String describe(Object value) {
		return String.valueOf(value);
	}
}
