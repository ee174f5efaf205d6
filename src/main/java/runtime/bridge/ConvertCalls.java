/*
 * Forwards decode to Accessor.decodeChars and turns a StringBuffer into a String.
 */
package runtime.bridge;

public final class ConvertCalls {

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static String toString(StringBuffer buffer) {
		return buffer.toString();
	}
}
