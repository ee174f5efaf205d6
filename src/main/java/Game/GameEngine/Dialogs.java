package Game.GameEngine;

public final class Dialogs {

	private static int depth = -1;

	public static int getDepth() {
		return depth;
	}
}
