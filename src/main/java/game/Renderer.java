package game;

public final class Renderer {

	public static Renderer instance;

	public void drawString(Surface surface, String text, int x, int y, int anchor) {
		surface.graphics.drawString(text, x, y, anchor);
	}

	/** Moves the painter's origin by (x, y). */
	public static void paint(game.sprite.Painter painter, int x, int y) {
		painter.translate(x, y);
	}
}
