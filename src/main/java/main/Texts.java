/*
 * Passes decode straight through to Accessor.decodeChars.
 */
package main;

public final class Texts {

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
