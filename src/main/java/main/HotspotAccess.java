/*
 * Static helpers read a hotspot's left value and its caption, and clearSelection sets the world's
 * pending event to null.
 */
package main;

import game.Hotspot;
import game.TextLabel;
import Game.instance.world;

public final class HotspotAccess {

	public static int getLeft(Hotspot hotspot) {
		return hotspot.left;
	}

	/** The hotspot's caption, which carries its command. */
	public static TextLabel getState(Hotspot hotspot) {
		return hotspot.caption;
	}

	public static void clearSelection() {
		world.pendingEvent = null;
	}

	public static void updateView() {
	}
}
