/*
 * check() always returns 1, since the private check value never changes.
 */
package engine.core;

public final class Guard {

	private static int check = 1;

	public static int check() {
		return check;
	}
}
