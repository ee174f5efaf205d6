package game.sprite;

public final class Pieces {

	/** The stage the pieces block. */
	public short width;
}
