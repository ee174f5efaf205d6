/*
 * Gathers marker art, text colour and frame offsets from Game.world and the sprite classes for
 * drawing code.
 */
package Game.engine;

import javax.microedition.lcdui.Image;

import game.sprite.ActorSprite;
import game.sprite.Cell;
import game.sprite.CellFrame;

public final class sheets {

	public static Image markerSheet() {
		return Game.world.markerSheet;
	}

	public static int offsetX(CellFrame frame) {
		return frame.dx;
	}

	public static int offsetY(CellFrame frame) {
		return frame.dy;
	}

	/** The effect an NPC shows over itself, or null. */
	public static Cell effect(ActorSprite actor) {
		return actor.currentFrame;
	}

	public static int textColor() {
		// Defaults to white, 0xFFFFFF, until Game.world.textColor is assigned.
		return Game.world.textColor;
	}
}
