/*
 * Holds a fixed size of -1 and an empty text, and reads a holder's type.
 */
package GameEngine.MenuUtil;

import game.sprite.TextHolder;

public final class dirty {

	private static int size = -1;

	public static int size() {
		return size;
	}

	public static String emptyText() {
		return "";
	}

	public static int typeOf(TextHolder kind) {
		return kind.type;
	}
}
