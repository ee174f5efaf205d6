/*
 * Getters for four private static ints, three starting at 1 and size at -1, plus decode forwarded
 * unchanged to Accessor.decodeChars.
 */
package main;

public final class Settings {

	private static int flags = 1;
	private static int size = -1;
	private static int value = 1;
	private static int quality = 1;

	public static int flags() {
		return flags;
	}

	public static int getSize() {
		return size;
	}

	public static int getValue() {
		return value;
	}

	public static int quality() {
		return quality;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
