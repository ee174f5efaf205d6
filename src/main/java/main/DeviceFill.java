package main;

import Game.engine.helper;
import game.sprite.Painter;

public final class DeviceFill {

	/** Fills the rectangle in the current colour, in device pixels. */
	public static void drawFrame(Painter painter, int x, int y, int w, int h) {
		helper.getGraphics(painter).fillRect(x, y, w, h);
	}
}
