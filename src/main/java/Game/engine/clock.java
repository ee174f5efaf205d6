package Game.engine;

public final class clock {

	private static int flag = 1;

	public static int getFlag() {
		return flag;
	}

	/** Device pixels in one logical unit. */
	public static int getUnit() {
		return game.sprite.Painter.scale;
	}

	/** The game's mode; in modes 3 and 5 the chat panel neither paints nor reads input. */
	public static int mode;

	public static int getMode() {
		return mode;
	}

	public static int getHeight(game.sprite.InputField field) {
		return field.height;
	}

	public static int getX(game.sprite.InputField field) {
		return field.x;
	}

	/** The device has a touch screen. */
	public static boolean hasTouch() {
		return main.MainCanvas.instance.hasPointerEvents();
	}

	/** The text of an empty field. */
	public static String emptyText() {
		return "";
	}

	public static long getTime() {
		return System.currentTimeMillis();
	}
}
