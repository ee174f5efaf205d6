package GameEngine;

import java.util.Vector;

import game.sprite.TimedEntry;

/**
 * The HUD timers whose time ran out while they were active; they wait here to be restarted.
 */
public final class registry {

	private static final Vector entries = new Vector();

	public static Vector entries() {
		return entries;
	}

	public static int typeOf(TimedEntry entry) {
		return entry.type;
	}

	public static String toText(StringBuilder builder) {
		return builder.toString();
	}
}
