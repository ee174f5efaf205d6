/*
 * Reads and writes chat panel and input field members, and gives screen and button sizes; title is
 * a public field other classes may assign, while point stays 1.
 */
package Game.engine;

import game.sprite.InputField;
import game.sprite.ChatPanel;
import game.sprite.PushButton;
import main.MainCanvas;

public final class menu {

	private static int point = 1;

	/** Title of the chat panel; no text ships with the program. */
	public static String title = "";

	public static int getPoint() {
		return point;
	}

	public static String getTitle() {
		return title;
	}

	/** Screen height. */
	public static int screenHeight() {
		return MainCanvas.instance.getHeight();
	}

	/** A button's height. */
	public static int buttonHeight() {
		return 24;
	}

	public static PushButton getLeftButton(ChatPanel panel) {
		// The panel's buttons field serves as its left button.
		return panel.buttons;
	}

	public static PushButton getRightButton(ChatPanel panel) {
		return panel.secondButton;
	}

	public static String getName(ChatPanel panel) {
		// The panel's name is read from its angleTable field.
		return panel.angleTable;
	}

	public static String getText(InputField field) {
		return field.text;
	}

	public static void setText(InputField field, String text) {
		// Replaces the whole text, with no length check.
		field.text = text;
	}
}
