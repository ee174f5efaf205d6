package GameEngine.MenuUtil;

public final class renderer {

	private static int count = -1;

	public static int getCount() {
		return count;
	}

	/** Draws small image id with a transform, by its anchor. */
	public static void blitTiles(game.sprite.Painter painter, int id, int x, int y, int transform, int anchor) {
		engine.util.DrawUtil.drawImage(painter, id, x, y, transform, anchor);
	}
}
