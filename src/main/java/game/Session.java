/*
 * count is private and never assigned here, so count() returns 0.
 */
package game;

public final class Session {

	private static int count;

	public static int count() {
		return count;
	}
}
