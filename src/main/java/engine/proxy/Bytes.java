/*
 * Static wrappers over a game session's key, byte and long reads from a data stream, the MIDlet's
 * paused flag, string decoding and stack-trace printing.
 */
package engine.proxy;

public final class Bytes {

	private static int pendingCount = -1;

	public static int pendingCount() {
		return pendingCount;
	}

	public static byte readByte(java.io.DataInputStream in) throws java.io.IOException {
		return in.readByte();
	}

	public static byte[] keyOf(game.sprite.GameSession session) {
		return session.key;
	}

	/**
	 * readLong consumes eight big-endian bytes and throws EOFException if fewer remain.
	 */
	public static long readStatus(java.io.DataInputStream in) throws java.io.IOException {
		return in.readLong();
	}

	public static boolean isOnline() {
		return main.GameMidlet.paused;
	}

	public static String decodeLabel(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static void report(Exception e) {
		e.printStackTrace();
	}
}
