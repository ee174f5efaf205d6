package core.engine;

public final class Resources {

	private static int phase = -1;

	public static int getPhase() {
		return phase;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static void load(game.sprite.SpriteSheet sheet, String name) {
		sheet.load(name);
	}

	/** Width of the sheet's first frame. */
	public static int getFrameWidth(game.sprite.SpriteSheet sheet) {
		return sheet.dirty;
	}

	/** Draws small image id, mirrored by the transform, by its anchor. */
	public static void drawText(game.sprite.Painter painter, short id, int x, int y, int transform, int anchor) {
		sprite.SpriteLoader.paint(painter, id, x, y, transform, anchor);
	}

	/** A random number from low to high, both included. */
	public static int random(int low, int high) {
		return low + main.Accessor.nextRandom() % (high - low + 1);
	}

	public static int getBlinkTimer(game.sprite.AnimatedSprite sprite) {
		return sprite.blink;
	}
}
