/*
 * Wraps text decoding, StringBuilder.toString, String.substring and a channel's input stream in
 * static calls.
 */
package runtime;

import java.io.DataInputStream;

import game.sprite.Channel;

public final class Invoke {

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static String toString(StringBuilder builder) {
		return builder.toString();
	}

	public static String substring(String text, int begin, int end) {
		// begin is inclusive and end exclusive: on "abcdefg" with begin 2 and end 5 the result is
		// "cde".
		return text.substring(begin, end);
	}

	public static DataInputStream stream(Channel message) {
		return message.getInput();
	}
}
