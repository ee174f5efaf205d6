package engine.screen;

import game.sprite.Painter;
import game.sprite.TextStyle;

public final class Viewport {

	public static void pressButton(TextStyle style) {
		style.update();
	}

	public static int translateX(Painter painter) {
		return painter.getX();
	}
}
