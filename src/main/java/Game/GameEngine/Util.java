package Game.GameEngine;

public final class Util {

	private static int seed = 1;

	public static int getSeed() {
		return seed;
	}
}
