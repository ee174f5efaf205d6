/*
 * Presses a button by updating it, and reads a painter's x translation.
 */
package engine.screen;

import game.sprite.Painter;
import game.sprite.PushButton;

public final class Viewport {

	public static void pressButton(PushButton style) {
		style.update();
	}

	public static int translateX(Painter painter) {
		return painter.getX();
	}
}
