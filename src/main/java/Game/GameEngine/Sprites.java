package Game.GameEngine;

public final class Sprites {

	private static int status = -1;

	public static int getStatus() {
		return status;
	}
}
