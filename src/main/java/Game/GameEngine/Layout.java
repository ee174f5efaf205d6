package Game.GameEngine;

public final class Layout {

	private static int phase = 1;

	public static int getPhase() {
		return phase;
	}
}
