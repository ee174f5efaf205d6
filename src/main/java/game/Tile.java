/*
 * Per-tile data: a short id and an int tileId, both zero initially.
 */
package game;

public final class Tile {
	public short id;
	public int tileId;
}
