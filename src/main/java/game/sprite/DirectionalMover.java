/*
 * Holds one public integer index that callers read and write directly.
 */
package game.sprite;

public final class DirectionalMover {
	public int index;
}
