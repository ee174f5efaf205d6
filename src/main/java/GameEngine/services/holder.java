/*
 * Converts screen height to logical units, adds to Vectors, and draws text in device pixels.
 */
package GameEngine.services;

public final class holder {

	private static int signum = 1;

	public static int signum() {
		return signum;
	}

	public static int height() {
		// Device height over scale: a 320-pixel screen at scale 2 gives 160.
		return main.MainCanvas.instance.getHeight() / game.sprite.Painter.scale;
	}

	public static void add(java.util.Vector v, Object o) {
		v.addElement(o);
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static void draw(javax.microedition.lcdui.Font font, game.sprite.Painter painter, String text, int x, int y, int anchor, int color) {
		javax.microedition.lcdui.Graphics g = painter.lastDelta;
		g.setColor(color);
		g.setFont(font);
		// Logical x and y are multiplied by scale to reach device pixels.
		g.drawString(text, x * game.sprite.Painter.scale, y * game.sprite.Painter.scale, anchor);
	}
}
