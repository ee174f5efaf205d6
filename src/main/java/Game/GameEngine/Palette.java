package Game.GameEngine;

public final class Palette {

	private static int ready = 1;

	public static int getReady() {
		return ready;
	}
}
