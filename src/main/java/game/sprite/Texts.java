package game.sprite;

public final class Texts {
	public static String title = "";
	// the bean tree's popup: while it waits for the server, and when it is full
	public static String frameText = "";
	public static String frameTextAlt = "";
}
