/*
 * Static helpers for the traffic text: the current game session, its input stream and connection
 * flag, boolean reads, int appends and the system clock.
 */
package engine.proxy;

import game.sprite.GameSession;
import java.io.DataInputStream;
import java.io.IOException;

public final class Connections {

	public static DataInputStream inputOf(GameSession session) {
		return session.input;
	}

	// the session whose byte counts the traffic text shows
	public static GameSession traffic() {
		return GameSession.current();
	}

	public static StringBuilder appendInt(StringBuilder builder, int value) {
		return builder.append(value);
	}

	/**
	 * readBoolean consumes one byte, and any nonzero byte reads as true.
	 */
	public static boolean readFlag(DataInputStream in) throws IOException {
		return in.readBoolean();
	}

	public static boolean isConnected(GameSession session) {
		return session.offsetY;
	}

	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
