/*
 * Clips the painter to a region and draws the three softkey slots through FrameRenderer. getItem
 * returns a sprite's buttons field, which is the open overlay's middle softkey.
 */
package Game.GameEngine;

import game.sprite.Painter;
import game.sprite.Sprite;
import game.sprite.PushButton;
import ui.FrameRenderer;

public final class canvas {

	public static void paintRegion(Painter painter, int x, int y, int width, int height) {
		painter.clip(x, y, width, height);
	}

	public static void drawItem(Painter painter, PushButton left, PushButton middle, PushButton right) {
		FrameRenderer.drawSlots(painter, left, middle, right);
	}

	/** The middle softkey of the open overlay. */
	public static PushButton getItem(Sprite row) {
		return row.buttons;
	}
}
