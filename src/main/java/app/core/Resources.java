package app.core;

public final class Resources {

	private static int alpha = 1;

	public static int getAlpha() {
		return alpha;
	}

	/** A new popup starts with no text. */
	public static String getFont() {
		return "";
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/** The marker over the sprite the player has selected. */
	public static javax.microedition.lcdui.Image getBody() {
		return Game.world.markerSheet;
	}

	/** The small images' regions: sheet, x, y, width, height. */
	public static int[][] getCells() {
		return sprite.SpriteLoader.regions;
	}

	public static game.sprite.Cell getAnimation(game.sprite.BeanTree tree) {
		return tree.currentFrame;
	}

	public static long getTime() {
		return System.currentTimeMillis();
	}

	/** As many beans as the tree has places for. */
	public static int getLimit(game.sprite.BeanTree tree) {
		return tree.pathX.length;
	}

	public static void write(java.io.DataOutputStream out, int value) throws java.io.IOException {
		out.writeByte(value);
	}

	public static String toText(StringBuilder builder) {
		return builder.toString();
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}
}
