/*
 * Holds a fixed delay of -1 that getDelay returns unchanged.
 */
package Game.engine;

public final class timer {

	private static int delay = -1;

	public static int getDelay() {
		return delay;
	}
}
