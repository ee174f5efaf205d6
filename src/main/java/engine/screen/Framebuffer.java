/*
 * Helpers for the overlay's softkeys: reads a sprite's middle softkey, clips the painter and hands
 * the left, middle and right buttons to FrameRenderer.drawSlots.
 */
package engine.screen;

import game.sprite.Painter;
import game.sprite.Sprite;
import game.sprite.PushButton;
import ui.FrameRenderer;

public final class Framebuffer {

	/** The middle softkey of the overlay. */
	public static PushButton getOwner(Sprite sprite) {
		return sprite.buttons;
	}

	public static void clip(Painter painter, int x, int y, int width, int height) {
		painter.clip(x, y, width, height);
	}

	public static void drawClipped(Painter painter, PushButton left, PushButton middle, PushButton right) {
		FrameRenderer.drawSlots(painter, left, middle, right);
	}
}
