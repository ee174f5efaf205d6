package game.sprite;

public final class Uilabel {

	public static String text;

	public static String originalText;

	/** The label text, or the text it had at first when isOriginal is set. */
	public static String decodeWith(boolean isOriginal) {
		return isOriginal ? originalText : text;
	}
}
