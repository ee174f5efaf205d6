package Game.GameEngine;

public final class World {

	private static int level = -1;

	public static int getLevel() {
		return level;
	}
}
