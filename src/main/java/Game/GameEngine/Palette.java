package Game.GameEngine;

public final class Palette {

	private static int ready = 1;

	public static int getReady() {
		return ready;
	}

	public static void setColor(game.sprite.Painter painter, int color) {
		painter.setColor(color);
	}

	private static javax.microedition.lcdui.Image openIcon;

	/** No slot icon art ships, so the icon is a blank placeholder. */
	public static javax.microedition.lcdui.Image getOpenIcon() {
		if (openIcon == null) {
			openIcon = game.sprite.ImageLoader.placeholder();
		}
		return openIcon;
	}
}
