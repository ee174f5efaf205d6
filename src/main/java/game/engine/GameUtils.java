package game.engine;

public final class GameUtils {

	private static int check = 1;

	public static int check() {
		return check;
	}

	public static int getSecondNumber() {
		return game.sprite.GameSettings.secondNumber;
	}

	public static boolean isFirstOptionOn() {
		return game.sprite.GameSettings.firstOption;
	}

	/** A stored flag is on when it holds the on value. */
	public static boolean matches(String stored, String on) {
		return stored.equals(on);
	}

	/** Shows the text in an alert, then the home screen. */
	public static void showMessage(String text) {
		javax.microedition.lcdui.Display.getDisplay(main.GameMidlet.instance).setCurrent(
				new javax.microedition.lcdui.Alert(null, text, null, javax.microedition.lcdui.AlertType.INFO), Navigator.getHomeScreen());
	}
}
