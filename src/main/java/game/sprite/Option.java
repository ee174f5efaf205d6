/*
 * Holds one public flag, selected, which starts false and has no methods.
 */
package game.sprite;

public final class Option {
	public boolean selected;
}
