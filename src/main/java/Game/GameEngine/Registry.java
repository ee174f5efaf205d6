package Game.GameEngine;

public final class Registry {

	private static int count = 1;

	public static int count() {
		return count;
	}
}
