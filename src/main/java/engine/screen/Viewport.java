package engine.screen;

import game.sprite.Painter;
import game.sprite.TextStyle;

public final class Viewport {

	public static void drawAt(TextStyle style) {
		style.update();
	}

	public static int offsetX(Painter painter) {
		return painter.getX();
	}
}
