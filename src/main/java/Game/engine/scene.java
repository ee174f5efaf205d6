package Game.engine;

import game.sprite.BitmapFont;
import game.sprite.ActorSprite;
import game.sprite.CellFrame;
import game.sprite.Painter;

public final class scene {

	private static int phase = -1;

	public static int phase() {
		return phase;
	}

	/** An inactive NPC stays off the map until it is switched on. */
	public static boolean isHidden(ActorSprite actor) {
		return !actor.active;
	}

	public static Object player() {
		return Game.world.player;
	}

	public static void drawLabel(BitmapFont font, Painter painter, String text, int x, int y, int align) {
		font.draw(painter, text, x, y, align);
	}

	public static CellFrame textFrame() {
		return Game.world.textFrame;
	}

	/** The small images by id. */
	public static Object[] items() {
		return sprite.SpriteLoader.imageCache;
	}

	public static int effectId() {
		return Game.world.effectId;
	}

	public static int frameOffsetY(CellFrame frame) {
		return frame.dy;
	}
}
