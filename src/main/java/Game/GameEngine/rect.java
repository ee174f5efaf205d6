package Game.GameEngine;

import game.sprite.ScreenBase;
import game.sprite.PushButton;
import main.CommandRouter;

public final class rect {

	public static boolean[] getKeyStates() {
		return CommandRouter.keyFlags;
	}

	public static boolean isDown(PushButton style) {
		return ScreenBase.isMovable(style);
	}

	/** Whether the pointer lies in the rectangle. */
	public static boolean contains(int x, int y, int width, int height) {
		return CommandRouter.pointerX >= x && CommandRouter.pointerX < x + width && CommandRouter.pointerY >= y && CommandRouter.pointerY < y + height;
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
