package game.sprite;

/**
 * The settings SettingsScreen.initialize loads from the record store at start.
 */
public final class GameSettings {
	public static int firstNumber;
	public static int secondNumber;
	public static int thirdNumber;
	public static int fourthNumber;
	public static boolean extraOption;
	public static boolean firstOption;
	public static boolean secondOption;
	public static boolean thirdOption;
	public static boolean fourthOption;
	public static boolean fifthOption;
}
