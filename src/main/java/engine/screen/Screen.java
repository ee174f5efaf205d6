package engine.screen;

import game.sprite.Sprite;
import game.sprite.PushButton;

public final class Screen {

	/** The left softkey of the overlay. */
	public static PushButton getOwner(Sprite sprite) {
		return sprite.lastDelta;
	}

	public static int height() {
		return Game.GameEngine.screen.getScreenHeight();
	}
}
