package engine.core;

public final class Registry {

	private static int phase = -1;

	public static int getPhase() {
		return phase;
	}

	/** Ids of every effect made so far, each once. */
	private static final java.util.Vector loadedIds = new java.util.Vector();

	/** Reads effect data whose frames run in slots, one a sprite's action. */
	public static void loadEffect(game.sprite.SpriteSheet effect, String name) {
		effect.load(name);
	}

	public static int getId(game.sprite.SpriteSheet effect) {
		return effect.id;
	}

	public static void removeAt(java.util.Vector list, int index) {
		list.removeElementAt(index);
	}

	public static java.util.Vector getLoadedIds() {
		return loadedIds;
	}

	public static int getFrameIndex(sprite.ActionEffect effect) {
		return effect.frameIndex;
	}

	/** A random number from low to high, both included. */
	public static int random(int low, int high) {
		return low + main.Accessor.nextRandom() % (high - low + 1);
	}

	/** The frame that ends the effect's idle loop. */
	public static int getLoopEnd(sprite.ActionEffect effect) {
		return effect.anchorY;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
