/*
 * Thin static forwarders for stream reads, a session's byte count, string building and decoding,
 * and tagged logging through Trace.
 */
package engine;

import game.sprite.Channel;
import game.sprite.GameSession;
import java.io.DataInputStream;
import java.io.IOException;

public final class Calls {

	/**
	 * Returns the count DataInputStream.read gives: -1 at end of stream, and possibly fewer bytes
	 * than length.
	 */
	public static int read(DataInputStream in, byte[] data, int offset, int length) throws IOException {
		return in.read(data, offset, length);
	}

	public static int sent(GameSession session) {
		return session.bytesSent;
	}

	public static String toText(StringBuilder builder) {
		return builder.toString();
	}

	public static String decodeString(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static DataInputStream streamOf(Channel message) {
		return message.getInput();
	}

	public static void post(String tag, String text) {
		Trace.log(tag, text);
	}
}
