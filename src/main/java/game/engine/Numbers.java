/*
 * Static helpers: check() always returns -1, decode forwards to Accessor.decodeChars, and parse
 * throws NumberFormatException for text like "12a".
 */
package game.engine;

public final class Numbers {

	private static int check = -1;

	public static int check() {
		return check;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static int parse(String text) {
		return Integer.parseInt(text);
	}
}
