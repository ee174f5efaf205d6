package engine.core;

public final class Screen {

	private static int level = 1;
	private static int phase = -1;

	public static int getLevel() {
		return level;
	}

	public static int getPhase() {
		return phase;
	}

	/** Device pixels in one logical unit: the Painter's scale, so pointer and painting agree. */
	public static int getUnit() {
		return game.sprite.Painter.scale;
	}
}
