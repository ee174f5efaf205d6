/*
 * Thin static forwards: two StringBuilder appends that return the same builder for chaining, and a
 * decode that passes its arguments unchanged to Accessor.decodeChars.
 */
package main;

public final class BuilderCalls {

	public static StringBuilder append(StringBuilder builder, String text) {
		return builder.append(text);
	}

	public static StringBuilder appendLong(StringBuilder builder, long value) {
		return builder.append(value);
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
