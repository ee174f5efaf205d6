/*
 * Holds one public int, label2, zero when an instance is constructed.
 */
package game.sprite;

public final class frameIndex3 {
	public int label2;
}
