package game.engine;

import javax.microedition.lcdui.Image;

public final class Table {

	/** What the player has selected. */
	public static Object lookup(Object player) {
		return Game.world.focus;
	}

	/** The image of a small-image entry, or null while it is not loaded. */
	public static Image resolve(Object entry) {
		return ((sprite.CachedImage) entry).image;
	}
}
