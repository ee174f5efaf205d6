/*
 * Declares setItems, which takes an item array, a count and a highlight index.
 */
package game;

public final class TextList {

	public void setItems(String[] items, int count, int highlight) {
	}
}
