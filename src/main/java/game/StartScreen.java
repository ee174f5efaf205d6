package game;

import game.sprite.Painter;
import game.sprite.ScreenBase;

/**
 * The first screen, made current by startApp.
 */
public final class StartScreen extends ScreenBase {

	/**
	 * Loads what the program needs before the first screen is shown: the stored settings, the small
	 * images' region table and placeholder, and the image-source index.
	 */
	public static void init() {
		game.sprite.SettingsScreen.initialize();
		sprite.SpriteLoader.init();
		sprite.SpriteLoader.initDefaults();
		sprite.Token.load();
	}

	/** Hands over to the server select, the screen a player meets. */
	public void update() {
		game.sprite.ServerSelect screen = new game.sprite.ServerSelect();
		screen.initialize();
		screen.show();
	}

	public void paint(Painter painter) {
		painter.fillRect(0, 0, main.MainCanvas.instance.getWidth(), main.MainCanvas.instance.getHeight(), 0x000000);
		super.paint(painter);
	}
}
