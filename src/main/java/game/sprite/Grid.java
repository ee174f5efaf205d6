/*
 * Holds a single public static int, size, which starts at zero.
 */
package game.sprite;

public final class Grid {
	public static int size;
}
