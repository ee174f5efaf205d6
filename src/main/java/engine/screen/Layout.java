/*
 * Gives the canvas key flag array and asks ScreenBase whether a button is movable.
 */
package engine.screen;

import game.sprite.ScreenBase;
import game.sprite.PushButton;
import main.MainCanvas;

public final class Layout {

	public static boolean[] bodyImage() {
		return MainCanvas.keyFlags;
	}

	public static boolean isBlocked(PushButton style) {
		return ScreenBase.isMovable(style);
	}
}
