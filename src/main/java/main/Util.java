package main;

public final class Util {

	private static int count = -1;
	private static int phase = -1;

	public static int getCount() {
		return count;
	}

	public static int getPhase() {
		return phase;
	}
}
