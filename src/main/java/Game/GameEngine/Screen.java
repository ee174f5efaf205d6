package Game.GameEngine;

public final class Screen {

	private static int version = 1;

	public static int getVersion() {
		return version;
	}
}
