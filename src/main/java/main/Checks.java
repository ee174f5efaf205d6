package main;

public final class Checks {

	private static int defaultCount = -1;
	private static int state = 1;

	public static int getDefaultCount() {
		return defaultCount;
	}

	public static int state() {
		return state;
	}
}
