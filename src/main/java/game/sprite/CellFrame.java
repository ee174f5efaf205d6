package game.sprite;

/**
 * One frame of a Cell: the small image it shows and where, relative to the sprite.
 */
public final class CellFrame {
	public short imageId;
	public int dx;
	public int dy;
}
