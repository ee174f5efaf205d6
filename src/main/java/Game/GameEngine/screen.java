package Game.GameEngine;

import game.sprite.Sprite;
import game.sprite.ScreenBase;
import game.sprite.PushButton;
import main.MainCanvas;
import ui.FrameRenderer;

public final class screen {

	public static int getScreenHeight() {
		return MainCanvas.instance.getRows();
	}

	/** Height of a softkey slot. */
	public static int getHeight() {
		return FrameRenderer.slotHeight;
	}

	/** The left softkey of the screen. */
	public static PushButton find(ScreenBase base) {
		return base.style;
	}

	/** The right softkey of the screen. */
	public static PushButton lookup(ScreenBase base) {
		return base.offsetY2;
	}

	/** The left softkey of the open overlay. */
	public static PushButton lookup(Sprite row) {
		return row.lastDelta;
	}

	/** A tap has been released and not used yet. */
	public static boolean tapWaiting() {
		return MainCanvas.tapReleased;
	}

	/** The left softkey of the side panel at x; no side panel is kept. */
	public static PushButton find(int x) {
		return null;
	}

	/** The right softkey of the side panel at x; no side panel is kept. */
	public static PushButton resolve(int x) {
		return null;
	}
}
