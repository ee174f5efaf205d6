package engine.core;

public final class Format {

	/** The data version of the effect, set by whoever loads it; 201 and up keep runs in slots. */
	public static int version(game.sprite.SpriteSheet sheet) {
		return sheet.offsetX;
	}
}
