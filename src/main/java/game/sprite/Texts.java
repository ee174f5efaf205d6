package game.sprite;

public final class Texts {
	public static String title;
}
