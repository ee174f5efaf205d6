/*
 * Forwards decode to Accessor.decodeChars; value() reads a private int starting at -1.
 */
package support.core;

public final class TextDecoder {

	private static int value = -1;

	public static int value() {
		return value;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
