/*
 * Exposes a fixed remaining time of -1 through getRemaining, and nothing here changes it.
 */
package app.bridge;

public final class Timer {

	private static int remaining = -1;

	public static int getRemaining() {
		return remaining;
	}
}
