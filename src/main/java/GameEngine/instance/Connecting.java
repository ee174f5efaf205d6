package GameEngine.instance;

import game.sprite.cursor2;

public final class Connecting {

	/** No connection to the server is being opened. */
	public static void reset() {
		main.CommandRouter.isBusy = false;
	}

	/** A connection to the server is being opened on the session. */
	public static void open(cursor2 session) {
		main.CommandRouter.isBusy = true;
	}
}
