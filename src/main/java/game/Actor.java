package game;

public final class Actor {

	/** The map is to be painted again. */
	public static boolean needsRefresh;
	/** The player's pending event was fired. */
	public static boolean eventTriggered;
}
