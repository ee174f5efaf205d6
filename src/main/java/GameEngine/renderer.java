package GameEngine;

import java.io.PrintStream;

import game.sprite.Painter;
import game.sprite.PushButton;

public final class renderer {

	/** Puts the pointer off the screen, so an old tap lands on no button. */
	public static void setCursor(int x, int y) {
		main.MainCanvas.pointerX = x;
		main.MainCanvas.pointerY = y;
	}

	public static void draw(PushButton button, Painter painter) {
		button.draw(painter);
	}

	/** Label of the softkey that picks the selected button. */
	public static String getTitle() {
		return main.Accessor.getTitle();
	}

	public static void print(PrintStream out, String text) {
		out.println(text);
	}

	public static String wrap(StringBuilder builder) {
		return builder.toString();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static int getCenterX() {
		return main.Clock.getScreenWidth() / 2;
	}
}
