package Game.engine;

import game.sprite.InputField;
import game.sprite.BitmapFont;

public final class keyboard {

	public static BitmapFont getFont() {
		return BitmapFont.plain;
	}

	/** The editor closed on the field. */
	public static boolean isConfirmed(InputField field) {
		return field.dirty;
	}

	/** Deletes the last character of the field's text. */
	public static void deleteLast(InputField field) {
		if (field.text.length() > 0) {
			field.text = field.text.substring(0, field.text.length() - 1);
		}
	}
}
