package core.engine;

public final class Resources {

	private static int phase = -1;

	public static int getPhase() {
		return phase;
	}
}
