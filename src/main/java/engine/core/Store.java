/*
 * Helpers for Vector add and remove, decoding, and reads of stage id, sprite y, an effect's label
 * and the log stream, which is standard output.
 */
package engine.core;

public final class Store {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static void add(java.util.Vector list, Object item) {
		list.addElement(item);
	}

	public static void remove(java.util.Vector list, Object item) {
		// removeElement drops only the first equal element and does nothing when none matches.
		list.removeElement(item);
	}

	/** The map the player stands on. */
	public static int getStage() {
		return engine.world.Level.stageId;
	}

	public static int getObjectY(game.sprite.Sprite sprite) {
		return sprite.y;
	}

	public static java.io.PrintStream getErrorLog() {
		return System.out;
	}

	public static int getLabel(sprite.ActionEffect effect) {
		return effect.label;
	}
}
