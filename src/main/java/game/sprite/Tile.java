/*
 * Carries one public index per instance, zero when constructed; no methods.
 */
package game.sprite;

public final class Tile {
	public int index;
}
