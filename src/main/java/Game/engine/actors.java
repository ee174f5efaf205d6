package Game.engine;

import game.sprite.BitmapFont;
import game.sprite.ActorSprite;
import game.sprite.Cell;

public final class actors {

	private static int partCount = 1;

	public static int partCount() {
		return partCount;
	}

	/** What the player has selected. */
	public static Object targetOf(Object player) {
		return Game.world.focus;
	}

	public static BitmapFont font() {
		return BitmapFont.plain;
	}

	public static Cell[] cells() {
		return Game.world.parts;
	}

	public static int facing(Object actor) {
		return ((ActorSprite) actor).horizontalSpeed;
	}

	public static void addParticle(sprite.ActionEffect effect) {
		main.Assets.effects.addElement(effect);
	}

	/** The image of a small-image entry, or null while it is not loaded. */
	public static javax.microedition.lcdui.Image find(Object entry) {
		return ((sprite.CachedImage) entry).image;
	}
}
