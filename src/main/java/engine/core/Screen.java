package engine.core;

public final class Screen {

	private static int level = 1;
	private static int phase = -1;

	public static int getLevel() {
		return level;
	}

	public static int getPhase() {
		return phase;
	}
}
