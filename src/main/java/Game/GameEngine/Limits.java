/*
 * Small helpers: a fixed count of 1 and value of -1, the selected-row font, tile drawing through
 * the engine's graphics, a character's name, and closing an output stream.
 */
package Game.GameEngine;

import game.sprite.BitmapFont;
import game.sprite.Painter;
import game.sprite.CharacterInfo;

public final class Limits {

	private static int count = 1;

	public static int count() {
		return count;
	}

	private static int value = -1;

	public static int value() {
		return value;
	}

	/** Text style of the selected row. */
	public static BitmapFont selectedRowFont() {
		return BitmapFont.selected;
	}

	/** Draws small image imageId. */
	public static void drawSprite(Painter painter, int imageId, int x, int y, int transform, int anchor) {
		// Passes every argument unchanged to Game.engine.gfx.drawTile.
		Game.engine.gfx.drawTile(painter, imageId, x, y, transform, anchor);
	}

	public static String nameOf(CharacterInfo character) {
		return character.name;
	}

	public static void close(java.io.DataOutputStream out) throws java.io.IOException {
		// Closing a DataOutputStream flushes it and closes the stream beneath it, so nothing may
		// be written to it afterwards.
		out.close();
	}
}
