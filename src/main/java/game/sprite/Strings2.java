package game.sprite;

public final class Strings2 {
	public static String delay;
	public static String pageTitle;
	public static String strings;
	public static String clockText;
	public static String header;
	public static String tip;
}
