package engine.core;

public final class World {

	private static int state = -1;
	private static int status = -1;

	public static int getState() {
		return state;
	}

	public static int status() {
		return status;
	}
}
