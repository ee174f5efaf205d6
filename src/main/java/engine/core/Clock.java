package engine.core;

public final class Clock {

	private static int active = 1;

	public static int isActive() {
		return active;
	}
}
