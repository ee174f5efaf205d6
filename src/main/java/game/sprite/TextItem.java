/*
 * Holds a single caption string as a public field, with no behaviour.
 */
package game.sprite;

public final class TextItem {
	public String caption;
}
