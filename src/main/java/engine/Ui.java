package engine;

import game.sprite.Painter;
import game.sprite.TextStyle;

public final class Ui {

	/** Which of the game's two countdown texts the prompt box shows; the game's texts set it. */
	public static boolean active;

	public static boolean isActive() {
		return active;
	}

	public static String wrap(StringBuilder builder) {
		return builder.toString();
	}

	public static void draw(TextStyle button, Painter painter) {
		button.draw(painter);
	}

	public static int getX(TextStyle button) {
		return button.codeTable;
	}

	public static int getWidth(TextStyle button) {
		return button.width;
	}
}
