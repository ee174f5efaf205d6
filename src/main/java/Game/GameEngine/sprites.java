package Game.GameEngine;

import game.sprite.Painter;
import game.sprite.Sprite;
import game.sprite.PushButton;
import main.MainCanvas;

public final class sprites {

	public static int translateY(Painter painter) {
		return painter.getY();
	}

	/** The right softkey of the open overlay. */
	public static PushButton getItem(Sprite row) {
		return row.offsetY;
	}

	public static MainCanvas getPendingLoader() {
		return MainCanvas.instance;
	}

	/** Whether y lies on the screen, from its top down to its height. */
	public static boolean contains(int y) {
		return y >= 0 && y < screen.getScreenHeight();
	}

	/** The open overlay, or null. */
	public static Sprite getFirst() {
		return Sprite.current;
	}
}
