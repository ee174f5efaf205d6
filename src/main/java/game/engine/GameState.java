/*
 * Static pass-throughs that keep no state of their own: decode forwards its arguments to
 * main.Accessor.decodeChars, and the getters read GameSettings fields or the GameMidlet instance.
 */
package game.engine;

public final class GameState {

	/**
	 * This field is never reassigned here, so check() always returns 1.
	 */
	private static int check = 1;

	public static int check() {
		return check;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static int getThirdNumber() {
		return game.sprite.GameSettings.thirdNumber;
	}

	public static boolean isFourthOptionOn() {
		return game.sprite.GameSettings.fourthOption;
	}

	public static boolean isFifthOptionOn() {
		return game.sprite.GameSettings.fifthOption;
	}

	public static main.GameMidlet getMidlet() {
		return main.GameMidlet.instance;
	}

	/** The first text entry starts empty. */
	public static String getDefaultValue() {
		return "";
	}
}
