/*
 * One shared static int array, scoreTable, null until something assigns it.
 */
package game.sprite;

public final class levelMap {
	public static int[] scoreTable;
}
