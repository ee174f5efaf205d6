package engine;

import game.sprite.TextStyle;

public final class ItemBounds {

	public static int xOf(TextStyle style) {
		return style.codeTable;
	}

	public static int widthOf(TextStyle style) {
		return style.width;
	}
}
