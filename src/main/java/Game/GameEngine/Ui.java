/*
 * Input and drawing helpers: clearing latched key presses, the current game session, pressing a
 * button by updating it, and drawing text with a font.
 */
package Game.GameEngine;

import game.sprite.BitmapFont;
import game.sprite.Painter;
import game.sprite.PushButton;
import game.sprite.GameSession;

public final class Ui {

	/** Drops the latched key presses. */
	public static void flush() {
		// Sets each flag to false in place, so presses latched before this call are not seen by
		// later reads of MainCanvas.keyFlags.
		for (int i = 0; i < main.MainCanvas.keyFlags.length; i++) {
			main.MainCanvas.keyFlags[i] = false;
		}
	}

	/** The game's session. */
	public static GameSession session() {
		return GameSession.current();
	}

	/** Performs the button's action. */
	public static void pressButton(PushButton button) {
		button.update();
	}

	public static void drawText(BitmapFont font, Painter painter, String text, int x, int y, int align) {
		font.draw(painter, text, x, y, align);
	}
}
