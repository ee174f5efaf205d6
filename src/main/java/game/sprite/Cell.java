/*
 * Pairs an index with the frames a sprite cell draws.
 */
package game.sprite;

public final class Cell {

	public int index;
	/**
	 * Starts as an empty array, so loops over it run zero times.
	 */
	public CellFrame[] frames = new CellFrame[0];
}
