package game;

import main.GameMidlet;

public final class Launcher {

	/** Starts the game in the MIDlet. */
	public static void start(GameMidlet midlet) {
		midlet.startApp();
	}
}
