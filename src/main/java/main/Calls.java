package main;

import game.sprite.cursor2;

public final class Calls {

	// tells the session's handler that the connection could not be made
	public static void reconnect(cursor2 cursor) {
		Accessor.send(cursor.buttons, cursor.offsetY);
	}

	public static int millis(game.sprite.TimeFormatter formatter) {
		return formatter.divisor;
	}

	public static String valueOf(int value) {
		return String.valueOf(value);
	}
}
