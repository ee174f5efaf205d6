package engine.screen;

import game.sprite.Painter;
import game.sprite.PushButton;

public final class Viewport {

	public static void drawAt(PushButton style) {
		style.update();
	}

	public static int offsetX(Painter painter) {
		return painter.getX();
	}
}
