/*
 * Holds one mutable flag, false until set; Brushes shares a single instance.
 */
package game.sprite;

public final class Brush {
	public boolean tileSize;
}
