package GameEngine.services;

public final class accessor {

	private static int count = -1;

	public static int count() {
		return count;
	}

	public static int size(java.util.Vector v) {
		return v.size();
	}

	public static Object elementAt(java.util.Vector v, int i) {
		return v.elementAt(i);
	}

	/** The player a pinned timer's bar belongs to, or null off the map. */
	public static Object player() {
		return Game.world.player;
	}
}
