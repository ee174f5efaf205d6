package Game.GameEngine;

public final class Images {

	private static int state = -1;

	public static int getState() {
		return state;
	}
}
