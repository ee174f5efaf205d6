package core.engine;

public final class Renderer {

	private static int cycle = -1;

	public static int getCycle() {
		return cycle;
	}

	/** The blank strip behind a health bar; no art ships. */
	private static javax.microedition.lcdui.Image barImage;

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/** Puts the sprite among the characters on the map. */
	public static void register(game.sprite.AnimatedSprite sprite) {
		main.World.characters.addElement(sprite);
	}

	public static java.io.PrintStream getConsole() {
		return System.out;
	}

	/** The frame a shake of the map's sprites ends at. */
	public static int shakeEnd;

	/** How far the map's sprites are drawn below their place: they shake for a while after a blast. */
	public static int getOffsetY() {
		int frame = game.sprite.GameMap.frameCount;
		return frame < shakeEnd ? (frame % 2 == 0 ? 2 : -2) : 0;
	}

	public static int getFacing(game.sprite.AnimatedSprite sprite) {
		return sprite.facing;
	}

	public static void drawFrame(game.sprite.SpriteSheet sheet, game.sprite.Painter painter, int frame, int x, int y, int mode, int phase) {
		sheet.paint(painter, frame, x, y, mode, phase);
	}

	public static int abs(int value) {
		return Math.abs(value);
	}

	public static javax.microedition.lcdui.Image getBarImage() {
		if (barImage == null) {
			barImage = game.sprite.ImageLoader.placeholder();
		}
		return barImage;
	}
}
