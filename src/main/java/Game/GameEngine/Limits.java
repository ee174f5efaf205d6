package Game.GameEngine;

public final class Limits {

	private static int count = 1;

	public static int count() {
		return count;
	}
}
