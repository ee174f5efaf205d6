/*
 * getCount always returns -1; the other methods read the last pointer y and a ScrollList's label
 * field as view height.
 */
package engine.access;

public final class InputY {

	private static int count = -1;

	public static int getCount() {
		return count;
	}

	/** Last pointer y. */
	public static int pointerY() {
		return main.MainCanvas.pointerY;
	}

	public static int getViewHeight(game.sprite.ScrollList list) {
		return list.label;
	}
}
