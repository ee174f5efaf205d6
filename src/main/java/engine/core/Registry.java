package engine.core;

public final class Registry {

	private static int phase = -1;

	public static int getPhase() {
		return phase;
	}
}
