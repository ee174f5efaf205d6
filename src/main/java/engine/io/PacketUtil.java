/*
 * Static one-line accessors for a channel's tag byte, a session's reader thread and a log tag,
 * plus stream closing and string decoding.
 */
package engine.io;

public final class PacketUtil {

	private static int mode = 1;

	public static int mode() {
		return mode;
	}

	public static byte typeOf(game.sprite.Channel channel) {
		return channel.tag;
	}

	public static void closeStream(java.io.DataOutputStream out) throws java.io.IOException {
		out.close();
	}

	/**
	 * The fully qualified name of the GameSession class.
	 */
	public static String logTag() {
		return game.sprite.GameSession.class.getName();
	}

	public static String text(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static Thread angleTableOf(game.sprite.GameSession session) {
		return session.readerThread;
	}
}
