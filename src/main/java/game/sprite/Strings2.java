package game.sprite;

public final class Strings2 {
	public static String delay;
	public static String pageTitle;
	public static String strings;
	public static String clockText;
	public static String header;
	public static String tip;

	/** The countdown's lead-in in the game's two text sets; the game's texts fill them. */
	public static String text01 = "";
	public static String text45 = "";
}
