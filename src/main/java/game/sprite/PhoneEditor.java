package game.sprite;

import app.bridge.GameAccess;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import main.Accessor;

/** The phone's own editor for a text field; SaveCommandListener closes it again. */
public final class PhoneEditor {
	/** Longest text the editor takes. */
	private static final int MAX_LENGTH = 100;

	public static void open(InputField field) {
		TextBox box = new TextBox(field.caption, field.text, MAX_LENGTH, field.constraints);
		box.addCommand(new Command(GameAccess.acceptLabel(), Command.OK, 1));
		box.addCommand(new Command(GameAccess.cancelLabel(), Command.BACK, 1));
		box.setCommandListener(new SaveCommandListener(field, box));
		Accessor.setCurrent(box);
	}
}
