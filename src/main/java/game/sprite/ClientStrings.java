/*
 * Static helpers that forward string decoding, single-byte writes and canvas lookup to the calls
 * they wrap.
 */
package game.sprite;

public final class ClientStrings {

	/**
	 * Starts at 1, and nothing in this class changes it.
	 */
	private static int count = 1;

	public static int getCount() {
		return count;
	}

	public static String getDefaultText() {
		return "";
	}

	public static javax.microedition.lcdui.Displayable getMainDisplayable() {
		return main.MainCanvas.instance;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/**
	 * Any IOException from the stream passes straight to the caller.
	 */
	public static void writeByte(java.io.DataOutputStream out, byte value) throws java.io.IOException {
		out.writeByte(value);
	}
}
