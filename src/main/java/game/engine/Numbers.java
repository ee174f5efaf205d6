package game.engine;

public final class Numbers {

	private static int check = -1;

	public static int check() {
		return check;
	}
}
