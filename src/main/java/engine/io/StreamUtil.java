/*
 * Static one-line helpers over a game session and its streams: reading its input stream, threads
 * and flag, writing bytes, closing a server connection and appending ints to builders.
 */
package engine.io;

import game.sprite.ServerConnection;
import game.sprite.GameSession;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamUtil {

	// the traffic text before any byte has come in
	public static String emptyTraffic() {
		return "";
	}

	public static void writeByte(DataOutputStream out, byte value) throws IOException {
		out.writeByte(value);
	}

	public static void closeConnection(ServerConnection connection) {
		connection.close();
	}

	public static DataInputStream inputOf(GameSession session) {
		return session.input;
	}

	public static Thread codeTableOf(GameSession session) {
		return session.pumpThread;
	}

	public static boolean isActive(GameSession session) {
		return session.offsetY;
	}

	/**
	 * System.gc only suggests a collection, and the VM may ignore it.
	 */
	public static void reset() {
		System.gc();
	}

	public static StringBuilder appendInt(StringBuilder builder, int value) {
		return builder.append(value);
	}
}
