package game.sprite;

public final class ClientStrings {

	private static int count = 1;

	public static int getCount() {
		return count;
	}

	public static String getDefaultText() {
		return "";
	}
}
