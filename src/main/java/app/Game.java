package app;

import game.sprite.BeanTree;

public final class Game {

	/** The bean tree stands on its point: centred, bottom edge. */
	public static int getLayer() {
		return javax.microedition.lcdui.Graphics.HCENTER | javax.microedition.lcdui.Graphics.BOTTOM;
	}

	/** The time of the tree's last update. */
	public static long getTick(BeanTree tree) {
		return tree.lastTick;
	}

	public static String getText(String text, int value) {
		return text + value;
	}
}
