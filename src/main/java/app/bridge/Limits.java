/*
 * Exposes a fixed limit of 1 through readLimit, and nothing here changes it.
 */
package app.bridge;

public final class Limits {

	private static int readLimit = 1;

	public static int readLimit() {
		return readLimit;
	}
}
