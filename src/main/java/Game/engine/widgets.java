package Game.engine;

import game.sprite.InputField;
import game.sprite.BitmapFont;
import game.sprite.ChatPanel;
import game.sprite.Painter;
import game.sprite.Screen;
import main.MainCanvas;

public final class widgets {

	/** Label of the chat panel's send button: the accept label. */
	public static String sendLabel() {
		return app.bridge.GameAccess.acceptLabel();
	}

	public static int getWidth(InputField field) {
		return field.width;
	}

	public static int getY(InputField field) {
		return field.y;
	}

	public static Screen getScreen(ChatPanel panel) {
		return panel.listener;
	}

	/** A panel button took the press, so the tap and the latched keys are used up. */
	public static void onClick() {
		MainCanvas.tapReleased = false;
		for (int i = 0; i < MainCanvas.keyFlags.length; i++) {
			MainCanvas.keyFlags[i] = false;
		}
	}

	public static void focus(InputField field) {
		game.sprite.PhoneEditor.open(field);
	}

	public static void drawText(BitmapFont font, Painter painter, String text, int x, int y, int align) {
		font.draw(painter, text, x, y, align);
	}
}
