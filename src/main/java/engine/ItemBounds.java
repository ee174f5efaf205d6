/*
 * Reads a PushButton's codeTable field as its x, and its width.
 */
package engine;

import game.sprite.PushButton;

public final class ItemBounds {

	public static int xOf(PushButton style) {
		return style.codeTable;
	}

	public static int widthOf(PushButton style) {
		return style.width;
	}
}
