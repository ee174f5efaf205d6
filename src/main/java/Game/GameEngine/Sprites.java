/*
 * Fills a scaled rectangle, draws text with a font and reads a button's name, alongside a fixed
 * status of -1.
 */
package Game.GameEngine;

public final class Sprites {

	private static int status = -1;

	public static int getStatus() {
		return status;
	}

	public static void drawRect(game.sprite.Painter painter, int x, int y, int width, int height) {
		painter.fillScaled(x, y, width, height);
	}

	public static String textOf(game.sprite.PushButton style) {
		return style.name;
	}

	public static void drawText(game.sprite.BitmapFont font, game.sprite.Painter painter, String text, int x, int y, int align) {
		font.draw(painter, text, x, y, align);
	}
}
