package GameEngine.MenuUtil;

public final class map {

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}

	/** The player, whom effects follow wherever it is. */
	public static game.sprite.Sprite getDefault() {
		return (game.sprite.Sprite) Game.world.player;
	}

	/** How far the map's sprites are drawn below their place. */
	public static int getOffset() {
		return core.engine.Renderer.getOffsetY();
	}

	public static int offsetY(game.sprite.CellFrame frame) {
		return frame.dy;
	}
}
