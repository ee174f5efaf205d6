/*
 * getCount always returns 1, and isMoved reads a ScrollList's moved flag.
 */
package engine.access;

public final class DragState {

	private static int count = 1;

	public static int getCount() {
		return count;
	}

	public static boolean isMoved(game.sprite.ScrollList list) {
		return list.moved;
	}
}
