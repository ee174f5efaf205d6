package Game.GameEngine;

import game.sprite.ScreenBase;
import game.sprite.PushButton;
import main.MainCanvas;

public final class rect {

	public static boolean[] getKeyStates() {
		return MainCanvas.keyFlags;
	}

	public static boolean isDown(PushButton style) {
		return ScreenBase.isMovable(style);
	}

	/** Whether the pointer lies in the rectangle. */
	public static boolean contains(int x, int y, int width, int height) {
		return MainCanvas.pointerX >= x && MainCanvas.pointerX < x + width && MainCanvas.pointerY >= y && MainCanvas.pointerY < y + height;
	}

	/** Width of a softkey slot. */
	public static int getWidth() {
		return 70;
	}

	public static int countOf(PushButton style) {
		return style.bodyImage;
	}

	/** The x of the side panel whose softkeys replace the screen's; -1 while none is shown. */
	private static int sidePanelX = -1;

	public static int sidePanelX() {
		return sidePanelX;
	}
}
