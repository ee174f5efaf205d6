package Game.engine;

public final class clock {

	private static int flag = -1;

	public static int getFlag() {
		return flag;
	}

	/** Device pixels in one logical unit. */
	public static int getUnit() {
		return game.sprite.Painter.scale;
	}
}
