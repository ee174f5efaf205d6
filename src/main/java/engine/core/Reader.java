/*
 * Stream and art-set helpers: reads big-endian shorts and exposes the skin setting, a cached
 * image's image and lastTick, and the world's cell array.
 */
package engine.core;

public final class Reader {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}

	/** The art set: 1 takes small images from the jar's asset files only. */
	public static int skin = 1;

	/**
	 * Throws EOFException when fewer than two bytes remain.
	 */
	public static short readShort(java.io.DataInputStream in) throws java.io.IOException {
		return in.readShort();
	}

	public static int getSkin() {
		return skin;
	}

	public static javax.microedition.lcdui.Image getImage(sprite.CachedImage icon) {
		return icon.image;
	}

	public static game.sprite.Cell[] getCells() {
		return Game.world.parts;
	}

	public static int getTick(sprite.CachedImage icon) {
		return icon.lastTick;
	}
}
