/*
 * Reads a node's label, and gives the selected font for titles.
 */
package Game.MenuUtil;

import game.sprite.BitmapFont;
import game.sprite.Node;

public final class labels {

	public static int getLabel(Node node) {
		return node.label;
	}

	public static BitmapFont getTitleFont() {
		return BitmapFont.selected;
	}
}
