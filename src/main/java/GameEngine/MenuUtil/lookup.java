/*
 * Reads a text holder's id and passes table decoding through to Accessor.decodeChars unchanged.
 */
package GameEngine.MenuUtil;

import game.sprite.TextHolder;

public final class lookup {

	public static int idOf(TextHolder kind) {
		return kind.id;
	}

	public static String match(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
