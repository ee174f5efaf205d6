/*
 * current is private and never set here, so current() returns null.
 */
package game.sprite;

public final class Account {
	public static boolean loggedIn;
	private static Account current;
	public int rank;

	public static Account current() {
		return current;
	}
}
