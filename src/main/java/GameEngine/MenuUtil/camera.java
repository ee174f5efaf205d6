package GameEngine.MenuUtil;

public final class camera {

	private static int depth = 1;

	public static int getDepth() {
		return depth;
	}

	/** 1 while the map counts the effects it paints, at most 11 a frame. */
	public static int phase;

	public static int getPhase() {
		return phase;
	}

	public static int getTotal() {
		return game.sprite.PaintStats.total;
	}

	public static int destYOf(game.sprite.AnimatedSprite sprite) {
		return sprite.destY;
	}

	/** True when the map point lies in the view. */
	public static boolean isInBounds(int x, int y) {
		return x >= engine.world.Level.scrollX && x <= engine.world.Level.scrollX + engine.world.Level.viewWidth
				&& y >= engine.world.Level.scrollY && y <= engine.world.Level.scrollY + engine.world.Level.viewHeight;
	}
}
