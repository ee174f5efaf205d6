package app.core;

public final class World {

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}
}
