package engine.menu;

public final class MenuTitles {

	private static int state = 1;

	public static int state() {
		return state;
	}

	public static boolean matches(String text, String other) {
		return text.equals(other);
	}

	/** A blank label, which counts as no text of the button's own. */
	public static String reservedTag() {
		return " ";
	}

	public static javax.microedition.lcdui.Image titleFor(game.sprite.PushButton style) {
		return style.altImage;
	}
}
