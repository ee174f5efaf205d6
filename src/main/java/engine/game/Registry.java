/*
 * Keeps two private static ints, index at 1 and delta at 0, and each has its own getter.
 */
package engine.game;

public final class Registry {

	private static int index = 1;

	public static int getIndex() {
		return index;
	}

	private static int delta;

	public static int getDelta() {
		return delta;
	}
}
