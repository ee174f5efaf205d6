package app.GameEngine;

public final class MenuUtil {

	private static int probe = -1;

	public static int probe() {
		return probe;
	}
}
