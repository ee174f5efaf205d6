/*
 * Static values and accessors for laying out menu buttons: a fixed width of 76, an empty default
 * tag, a button's payload and bodyImage, the plain font and a rectangle test.
 */
package engine.menu;

public final class MenuLayout {

	private static int state = 1;

	public static int state() {
		return state;
	}

	/** A button's width. */
	public static int buttonWidth() {
		return 76;
	}

	/** The text of a button that shows none. */
	public static String defaultTag() {
		return "";
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static Object valueOf(game.sprite.PushButton style) {
		return style.payload;
	}

	public static int yOf(game.sprite.PushButton style) {
		return style.bodyImage;
	}

	public static game.sprite.BitmapFont font() {
		return game.sprite.BitmapFont.plain;
	}

	/**
	 * Hands the hit test to the rectangle held by Game.GameEngine.
	 */
	public static boolean contains(int x, int y, int width, int height) {
		return Game.GameEngine.rect.contains(x, y, width, height);
	}
}
