package Game.instance;

import game.Hotspot;
import game.Point;

public final class resources {

	/** The name a hotspot's caption shows; the names come in the game's language. */
	public static String translate(String name) {
		return name;
	}

	/** Where the player stands to use the hotspot: its bottom edge. */
	public static short coordinateOf(Hotspot hotspot) {
		return hotspot.bottom;
	}

	public static int coordinateOf(Point point) {
		return point.x;
	}
}
