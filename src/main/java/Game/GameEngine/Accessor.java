package Game.GameEngine;

public final class Accessor {

	private static int compare = -1;

	public static int compare() {
		return compare;
	}
}
