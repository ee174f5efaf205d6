package Game.engine;

import game.sprite.AudioRecorder;
import game.sprite.Clip;
import game.sprite.TextStyle;
import main.CommandRouter;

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
		return CommandRouter.instance.getHeight();
	}

	/** A button's height. */
	public static int buttonHeight() {
		return 24;
	}

	public static TextStyle getLeftButton(Clip panel) {
		return panel.buttons;
	}

	public static TextStyle getRightButton(Clip panel) {
		return panel.secondButton;
	}

	public static String getName(Clip panel) {
		return panel.angleTable;
	}

	public static String getText(AudioRecorder field) {
		return field.text;
	}

	public static void setText(AudioRecorder field, String text) {
		field.text = text;
	}
}
