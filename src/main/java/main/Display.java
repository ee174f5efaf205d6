/*
 * Static helpers for drawing, screen size and the world's current selection. depth always returns
 * -1, and getScreenWidth goes through Clock to the canvas width.
 */
package main;

import Game.world;
import game.sprite.Label;
import game.sprite.Painter;
import game.sprite.Sprite;

public final class Display {

	private static int depth = -1;

	public static int depth() {
		return depth;
	}

	public static int getScreenWidth() {
		return Clock.getScreenWidth();
	}

	public static int getTextWidth(Label label) {
		return label.textWidth;
	}

	public static void fillRect(Painter painter, int x, int y, int w, int h) {
		painter.fillScaled(x, y, w, h);
	}

	/** The sprite the player has selected. */
	public static Sprite getTarget(Sprite player) {
		// The player argument goes unread; the result is world.focus, and a focus that is not a
		// Sprite throws ClassCastException.
		return (Sprite) world.focus;
	}

	public static int getPositionX(Sprite sprite) {
		return sprite.x;
	}

	/**
	 * The canvas repaint only queues a paint request; painting happens later.
	 */
	public static void refresh() {
		MainCanvas.instance.repaint();
	}
}
