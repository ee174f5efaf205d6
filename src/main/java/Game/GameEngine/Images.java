package Game.GameEngine;

public final class Images {

	private static int state = -1;

	public static int getState() {
		return state;
	}

	private static javax.microedition.lcdui.Image[] corner;

	/** No panel corner art ships, so the corners are blank placeholders. */
	public static javax.microedition.lcdui.Image[] getCorner() {
		if (corner == null) {
			corner = new javax.microedition.lcdui.Image[] {game.sprite.ImageLoader.placeholder(), game.sprite.ImageLoader.placeholder(), game.sprite.ImageLoader.placeholder()};
		}
		return corner;
	}
}
