/*
 * Holds one fixed static value, -1, that check() returns unchanged.
 */
package Game.engine;

public final class assets {

	private static int check = -1;

	public static int check() {
		return check;
	}
}
