package Game.instance;

import java.util.Vector;

import game.Hotspot;

public final class state {

	/** Hotspots are taken from the map but not offered while this is set. */
	public static boolean locked;

	/** The map on show. */
	public static int mapId() {
		return engine.world.Level.stageId;
	}

	public static boolean isLocked() {
		return locked;
	}

	/** The hotspots of the map on show. */
	public static Vector getCurrentRoom() {
		return game.sprite.GameMap.objectPrefix;
	}

	public static void addHotspot(Vector room, Hotspot hotspot) {
		room.addElement(hotspot);
	}

	public static int getRight(Hotspot hotspot) {
		return hotspot.right;
	}

	public static void redraw() {
	}

	public static void select(Object item) {
		Game.world.focus = item;
	}
}
