package main;

import javax.microedition.lcdui.Graphics;

public final class SpriteAccess {

	public static short[] getXs(game.sprite.Layer layer) {
		return layer.image;
	}

	public static int getWidth(game.sprite.Frame module) {
		return module.pivot;
	}

	/** A mirrored part is placed by its right edge. */
	public static int getAnchor() {
		return Graphics.TOP | Graphics.RIGHT;
	}
}
