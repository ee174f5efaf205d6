/*
 * Wraps String.indexOf, which returns -1 when the target is absent, and forwards decode to
 * Accessor.decodeChars.
 */
package runtime.bridge;

public final class TextCalls {

	private static int state = 1;

	public static int state() {
		return state;
	}

	public static int indexOf(String text, String target) {
		return text.indexOf(target);
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
