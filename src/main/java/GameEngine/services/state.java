/*
 * Holds a fixed sign of -1 that sign() returns unchanged.
 */
package GameEngine.services;

public final class state {

	private static int sign = -1;

	public static int sign() {
		return sign;
	}
}
