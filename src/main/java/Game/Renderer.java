package Game;

import game.sprite.Painter;
import game.sprite.TextStyle;

public final class Renderer {

	public static void draw(TextStyle button, Painter painter) {
		button.draw(painter);
	}

	public static String format(StringBuilder text) {
		return text.toString();
	}
}
