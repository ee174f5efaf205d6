package engine.core;

public final class Stats {

	private static int value = 1;

	public static int getValue() {
		return value;
	}

	/** Top edge of the map view, in map pixels. */
	public static int viewTop() {
		return engine.world.Level.scrollY;
	}

	public static game.sprite.BitmapFont font() {
		return game.sprite.BitmapFont.plain;
	}
}
