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

	private static final Screen instance = new Screen();

	/** The prompt box on show, or null. */
	public game.sprite.ScrollingText text;

	public static Screen getInstance() {
		return instance;
	}

	/** The colour of the prompt box's text. */
	public static int getColor() {
		return 0x000000;
	}

	/** Draws the text in lines no wider than width, from y down, as far as height reaches. */
	public static void drawWrapped(game.sprite.Painter painter, String text, int x, int y, int width, int height, int color) {
		game.sprite.BitmapFont font = new game.sprite.BitmapFont(color);
		String[] lines = LabelManager.wrap(font, text, width);
		for (int i = 0; i < lines.length && i * font.height() < height; i++) {
			font.draw(painter, lines[i], x, y + i * font.height(), 0);
		}
	}

	public static void drawText(game.sprite.BitmapFont font, game.sprite.Painter painter, String text, int x, int y, int align) {
		font.draw(painter, text, x, y, align);
	}

	public static String decodeText(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static game.sprite.BitmapFont getDigitFont() {
		return game.sprite.BitmapFont.plain;
	}

	public static void invalidate() {
		main.MainCanvas.instance.repaint();
	}

	public static int getHeight(game.sprite.PushButton button) {
		return button.height;
	}
}
