/*
 * Static bridges from sprite drawing to engine state: board visibility, bitmap text in a given
 * colour, a sprite's y and the level type.
 */
package game.engine;

import engine.world.Level;
import game.sprite.BitmapFont;
import game.sprite.ActorSprite;
import game.sprite.Painter;

public final class Renderer {

	public static boolean isVisible(ActorSprite actor) {
		return Game.engine.board.isVisible(actor);
	}

	public static void renderBlock(BitmapFont font, Painter painter, String text, int x, int y, int align, int color) {
		new BitmapFont(color).draw(painter, text, x, y, align);
	}

	/**
	 * sprite must be a game.sprite.Sprite, or the cast throws ClassCastException.
	 */
	public static int getOffsetX(Object sprite) {
		return ((game.sprite.Sprite) sprite).y;
	}

	/** The tile set the map draws with. */
	public static int getStatusCode() {
		return Level.levelType;
	}
}
