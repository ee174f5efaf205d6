package engine.core;

public final class Stats {

	private static int value = 1;

	public static int getValue() {
		return value;
	}
}
