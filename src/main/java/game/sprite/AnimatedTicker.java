/*
 * Holds one static running flag, which start sets to true and nothing here clears.
 */
package game.sprite;

public final class AnimatedTicker {

	public static boolean running;

	public static void start() {
		running = true;
	}
}
