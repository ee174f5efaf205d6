package Game.GameEngine;

public final class Board {

	private static int value = 1;

	public static int value() {
		return value;
	}
}
