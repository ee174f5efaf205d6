package Client.gameEngine;

import game.sprite.BitmapFont;

public final class resources {

	/** Title of the notice box before any notice is set; no text ships. */
	public static String defaultName = "";

	public static BitmapFont getFont() {
		return BitmapFont.plain;
	}

	public static int getTextWidth(BitmapFont font, String s) {
		return font.widthOf(s);
	}

	public static String getDefaultName() {
		return defaultName;
	}
}
