package engine.core;

public final class Reader {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}
}
