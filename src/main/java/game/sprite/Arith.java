/*
 * Wraps Math.abs for int values, so Integer.MIN_VALUE comes back still negative.
 */
package game.sprite;

public final class Arith {

	public static int abs(int value) {
		return Math.abs(value);
	}
}
