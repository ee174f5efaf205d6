/*
 * value always returns 1; decode passes its arguments unchanged to Accessor.decodeChars.
 */
package main;

public final class Decoder {

	private static int value = 1;

	public static int value() {
		return value;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
