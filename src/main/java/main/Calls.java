package main;

import game.sprite.GameSession;

public final class Calls {

	// opens the session again through its own connect, to the host and port last asked for
	public static void reconnect(GameSession session) {
		session.close();
		session.connect(session.host, session.port);
	}

	public static int millis(game.sprite.TimeFormatter formatter) {
		return formatter.divisor;
	}

	public static String valueOf(int value) {
		return String.valueOf(value);
	}
}
