package GameEngine.MenuUtil;

public final class stage {

	private static int size = 1;

	public static int getSize() {
		return size;
	}

	/** The effects by id (1-based): the small images each frame shows, and where. */
	public static game.sprite.Cell[] getCodes() {
		return Game.world.markers;
	}

	/** The sprites on the map. */
	public static game.sprite.BoundedVector getEntries() {
		return game.sprite.GameMap.header;
	}
}
