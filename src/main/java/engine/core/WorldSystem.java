/*
 * Keeps a private static int that starts at 1 and is read through phase().
 */
package engine.core;

public final class WorldSystem {

	private static int phase = 1;

	public static int phase() {
		return phase;
	}
}
