package Game.engine;

public final class board {

	private static int offsetMode = 1;

	public static int offsetMode() {
		return offsetMode;
	}
}
