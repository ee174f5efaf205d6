package game.engine;

public final class GameState {

	private static int check = 1;

	public static int check() {
		return check;
	}
}
