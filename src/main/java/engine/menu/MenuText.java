package engine.menu;

public final class MenuText {

	private static int state = -1;

	public static int state() {
		return state;
	}

	/** Uses up the released tap. */
	public static void reset() {
		main.MainCanvas.tapReleased = false;
	}

	public static String textOf(game.sprite.PushButton style) {
		return style.tick != null ? style.tick : style.name;
	}

	/** Buttons without a listener of their own report to the current screen. */
	public static game.sprite.ButtonListener listener() {
		return main.MainCanvas.gameState;
	}

	public static void drawString(game.sprite.BitmapFont font, game.sprite.Painter painter, String text, int x, int y, int align) {
		font.draw(painter, text, x, y, align);
	}

	public static int heightOf(game.sprite.PushButton style) {
		return style.height;
	}
}
