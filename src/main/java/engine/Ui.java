package engine;

import game.sprite.Painter;
import game.sprite.PushButton;

public final class Ui {

	/** Which of the game's two countdown texts the prompt box shows; the game's texts set it. */
	public static boolean active;

	public static boolean isActive() {
		return active;
	}

	public static String wrap(StringBuilder builder) {
		return builder.toString();
	}

	public static void draw(PushButton button, Painter painter) {
		button.draw(painter);
	}

	public static int getX(PushButton button) {
		return button.codeTable;
	}

	public static int getWidth(PushButton button) {
		return button.width;
	}
}
