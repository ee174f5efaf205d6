/*
 * Sets a painter colour and supplies the small plain system font.
 */
package GameEngine.services;

public final class screen {

	private static int size = 1;

	public static int size() {
		return size;
	}

	public static void fill(game.sprite.Painter painter, int color) {
		painter.setColor(color);
	}

	public static javax.microedition.lcdui.Font font() {
		// Font.getFont returns the device's font for this face, style and size.
		return javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM, javax.microedition.lcdui.Font.STYLE_PLAIN, javax.microedition.lcdui.Font.SIZE_SMALL);
	}
}
