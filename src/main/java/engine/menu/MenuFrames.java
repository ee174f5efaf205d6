/*
 * Static values and accessors for drawing menu buttons: a fixed height of 24, a button's frame
 * image and toggle flag, and whether the pointer is up.
 */
package engine.menu;

public final class MenuFrames {

	private static int state = 1;

	public static int state() {
		return state;
	}

	/** A button's height. */
	public static int buttonHeight() {
		return 24;
	}

	/**
	 * Passes the arguments unchanged to main.Accessor.decodeChars.
	 */
	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static javax.microedition.lcdui.Image frameFor(game.sprite.PushButton style) {
		return style.image;
	}

	public static boolean isToggle(game.sprite.PushButton style) {
		return style.ICON_SLOT_OPEN;
	}

	/** The pointer is up. */
	public static boolean ready() {
		return !main.MainCanvas.pointerDown;
	}
}
