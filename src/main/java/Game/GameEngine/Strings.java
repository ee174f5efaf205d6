/*
 * Text helpers: the plain font and the width of a string in it, a button's bodyImage value, int
 * appending, and decoding a char-table slice with a key through main.Accessor.
 */
package Game.GameEngine;

import game.sprite.BitmapFont;
import game.sprite.PushButton;

public final class Strings {

	public static BitmapFont getDefault() {
		return BitmapFont.plain;
	}

	public static int sizeOf(BitmapFont font, String text) {
		return font.widthOf(text);
	}

	public static int yOf(PushButton style) {
		return style.bodyImage;
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	public static String part(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
