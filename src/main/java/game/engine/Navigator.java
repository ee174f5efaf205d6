package game.engine;

import javax.microedition.lcdui.Displayable;

public final class Navigator {

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/** The game canvas, which the settings form returns to. */
	public static Displayable getHomeScreen() {
		return main.MainCanvas.instance;
	}

	/** Loads the settings again, from the values now stored. */
	public static void reset() {
		game.sprite.SettingsScreen.initialize();
	}
}
