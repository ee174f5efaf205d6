package app.GameEngine;

public final class Game2 {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}
}
