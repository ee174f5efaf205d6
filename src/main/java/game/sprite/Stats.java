/*
 * Holds a static int count, starting at 0, which getCount returns unchanged.
 */
package game.sprite;

public final class Stats {

	private static int count;

	public static int getCount() {
		return count;
	}
}
