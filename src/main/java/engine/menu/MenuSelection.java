/*
 * Static helpers for showing a menu selection: a button's enabled flag as its selected state, the
 * selected font, image identity checks and canvas repaints.
 */
package engine.menu;

public final class MenuSelection {

	private static int state = -1;

	public static int state() {
		return state;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static void markDirty() {
		main.MainCanvas.instance.repaint();
	}

	public static boolean isSelected(game.sprite.PushButton style) {
		return style.enabled;
	}

	/**
	 * This compares references, so two separate images with the same pixels still count as
	 * different.
	 */
	public static boolean isSet(javax.microedition.lcdui.Image image, javax.microedition.lcdui.Image other) {
		return image == other;
	}

	public static game.sprite.BitmapFont selectedFont() {
		return game.sprite.BitmapFont.selected;
	}
}
