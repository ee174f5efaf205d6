/*
 * Holds two public ints, frameImages and pendingCount, for each grid cell.
 */
package game;

public final class GridCell {

	public int frameImages;
	public int pendingCount;
}
