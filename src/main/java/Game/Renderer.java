/*
 * Draws a push button with a painter, and turns a StringBuilder's contents into a String.
 */
package Game;

import game.sprite.Painter;
import game.sprite.PushButton;

public final class Renderer {

	public static void draw(PushButton button, Painter painter) {
		button.draw(painter);
	}

	public static String format(StringBuilder text) {
		return text.toString();
	}
}
