/*
 * getCount always returns -1; the other methods read a ScrollList's offsetY and buttons and wrap
 * Math.abs.
 */
package engine.access;

public final class Scroll {

	private static int count = -1;

	public static int getCount() {
		return count;
	}

	public static int getOffsetY(game.sprite.ScrollList list) {
		return list.offsetY;
	}

	public static int getButtons(game.sprite.ScrollList list) {
		return list.buttons;
	}

	public static int abs(int value) {
		return Math.abs(value);
	}
}
