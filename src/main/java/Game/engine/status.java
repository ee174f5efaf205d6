/*
 * Holds a fixed state value of -1 that getState returns.
 */
package Game.engine;

public final class status {

	private static int state = -1;

	public static int getState() {
		return state;
	}

	public static void update() {
	}
}
