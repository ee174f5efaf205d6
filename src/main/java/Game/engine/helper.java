/*
 * Exposes the painter's underlying Graphics and a fixed mode value of 1.
 */
package Game.engine;

import javax.microedition.lcdui.Graphics;

import game.sprite.Painter;

public final class helper {

	private static int mode = 1;

	public static Graphics getGraphics(Painter painter) {
		return painter.lastDelta;
	}

	public static int getMode() {
		return mode;
	}
}
