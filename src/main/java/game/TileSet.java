/*
 * One static Tile array shared program-wide, null until assigned.
 */
package game;

public final class TileSet {

	public static Tile[] tiles;
}
