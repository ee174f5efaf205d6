package engine.core;

public final class Gfx {

	private static int state = 1;

	public static int getState() {
		return state;
	}
}
