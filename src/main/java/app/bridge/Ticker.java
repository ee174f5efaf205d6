/*
 * Exposes a fixed tick count of 1 through getTicks, and nothing here changes it.
 */
package app.bridge;

public final class Ticker {

	private static int ticks = 1;

	public static int getTicks() {
		return ticks;
	}
}
