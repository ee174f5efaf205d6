package app.core;

public final class Registry {

	private static int depth = 1;

	public static int getDepth() {
		return depth;
	}

	/** The sprite the player has selected, or null. */
	public static Object get(Object player) {
		return Game.engine.actors.targetOf(player);
	}
}
