/*
 * Reads a sprite's right softkey from its offsetY field and a painter's y translation.
 */
package engine.screen;

import game.sprite.Painter;
import game.sprite.Sprite;
import game.sprite.PushButton;

public final class Glyph {

	/** The right softkey of the overlay. */
	public static PushButton getOwner(Sprite sprite) {
		return sprite.offsetY;
	}

	public static int translateY(Painter painter) {
		return painter.getY();
	}
}
