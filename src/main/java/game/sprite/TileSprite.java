/*
 * Holds one public boolean, defaultFrame, which starts false on construction.
 */
package game.sprite;

public final class TileSprite {
	public boolean defaultFrame;
}
