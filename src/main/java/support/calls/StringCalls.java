/*
 * Forwards decode unchanged to Accessor.decodeChars.
 */
package support.calls;

public final class StringCalls {

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
