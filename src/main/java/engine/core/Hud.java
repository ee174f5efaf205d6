package engine.core;

import game.sprite.BitmapFont;
import game.sprite.Sprite;

public final class Hud {

	private static int status = 1;

	public static int status() {
		return status;
	}

	/** Popup style: 1 draws image tiles, any other value plain boxes. */
	public static int mode;

	/** Length of the text in characters. */
	public static int textWidth(String s) {
		return s.length();
	}

	public static BitmapFont getFont() {
		return BitmapFont.plain;
	}

	public static int measure(BitmapFont font, String s) {
		return font.widthOf(s);
	}

	public static int getMode() {
		return mode;
	}

	/** Top of the map view, in map pixels. */
	public static int viewY() {
		return engine.world.Level.scrollY;
	}

	public static int getPhase(Sprite sprite) {
		return sprite.phase;
	}
}
