/*
 * Wraps one public short array, which starts null until some code assigns it.
 */
package game.sprite;

public final class ShortTable {
	public short[] shortTable;
}
