package Game.GameEngine;

public final class loader {

	private static int savedWidth = -1;

	public static int getSavedWidth() {
		return savedWidth;
	}
}
