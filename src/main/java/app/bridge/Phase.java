/*
 * Exposes a fixed value of 1 through getValue, and nothing here changes it.
 */
package app.bridge;

public final class Phase {

	private static int value = 1;

	public static int getValue() {
		return value;
	}
}
