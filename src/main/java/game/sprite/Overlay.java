package game.sprite;

/** A line of text over the map at a marker's height, in a colour the marker's level picks. */
public final class Overlay {

	public static String text;
	private static int color;
	private static int x;
	private static int y;
	private static boolean shown;

	public static void showText(int color, int x) {
		Overlay.color = color;
		Overlay.x = x;
		Overlay.y = GameMap.pauseMessageY;
		shown = true;
	}

	/** Draws the text that showText asked for this frame. */
	public static void paint(Painter painter) {
		if (!shown) {
			return;
		}
		shown = false;
		new BitmapFont(color).draw(painter, text, x, y, 0);
	}
}
