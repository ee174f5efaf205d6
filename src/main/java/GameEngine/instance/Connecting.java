package GameEngine.instance;

import game.sprite.GameSession;

public final class Connecting {

	/** No connection to the server is being opened. */
	public static void reset() {
		main.MainCanvas.isBusy = false;
	}

	/** A connection to the server is being opened on the session. */
	public static void open(GameSession session) {
		main.MainCanvas.isBusy = true;
	}
}
