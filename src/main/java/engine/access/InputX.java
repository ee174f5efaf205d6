/*
 * getCount always returns 1; the other methods read MainCanvas's last pointer x and a ScrollList's
 * lastDelta and angleTable.
 */
package engine.access;

public final class InputX {

	private static int count = 1;

	public static int getCount() {
		return count;
	}

	/** Last pointer x. */
	public static int pointerX() {
		return main.MainCanvas.pointerX;
	}

	public static int getLastDelta(game.sprite.ScrollList list) {
		return list.lastDelta;
	}

	public static int getAngleTable(game.sprite.ScrollList list) {
		return list.angleTable;
	}
}
