/*
 * Helpers for text, overlays and actors: builder-to-string conversion, char-table decoding, the
 * current overlay sprite, screen submission, a chat panel's extra button, a dead check and
 * unsigned byte conversion. getNext and getRow both return Sprite.current.
 */
package Game;

import game.sprite.ChatPanel;
import game.sprite.Screen;
import game.sprite.Sprite;
import game.sprite.PushButton;

public final class TextUtils {

	public static String toText(StringBuilder builder) {
		return builder.toString();
	}

	public static String decode(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}

	/** The dialog shown over the screen, or null. */
	public static Sprite getNext() {
		return Sprite.current;
	}

	public static void submit(Screen screen, String text, String name) {
		screen.submit(text, name);
	}

	/** The panel's middle button. */
	public static PushButton getLabel(ChatPanel panel) {
		return panel.extraButton;
	}

	public static boolean isDead(Object actor) {
		// State 15 counts as dead. The argument must be an ActorSprite, or the cast throws.
		return ((game.sprite.ActorSprite) actor).state == 15;
	}

	public static int unsigned(byte value) {
		// Masking with 0xFF gives a value from 0 to 255, so byte -1 becomes 255.
		return value & 0xFF;
	}

	/** The open overlay, or null. */
	public static Sprite getRow() {
		return Sprite.current;
	}

	public static int xOf(PushButton style) {
		return style.codeTable;
	}
}
