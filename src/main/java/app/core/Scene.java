package app.core;

public final class Scene {

	private static int phase = -1;

	public static int getPhase() {
		return phase;
	}
}
