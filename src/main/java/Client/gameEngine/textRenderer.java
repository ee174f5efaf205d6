/*
 * Draws a string by handing it to the font with the painter, position and alignment.
 */
package Client.gameEngine;

import game.sprite.BitmapFont;
import game.sprite.Painter;

public final class textRenderer {

	public static void drawText(BitmapFont font, Painter painter, String s, int x, int y, int align) {
		font.draw(painter, s, x, y, align);
	}
}
