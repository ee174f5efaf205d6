package engine.core;

public final class Clock {

	private static int active = 1;

	public static int isActive() {
		return active;
	}

	public static long nowMillis() {
		return System.currentTimeMillis();
	}

	private static int ticks;

	/** Advances the game clock by one tick; the frame loop ticks it once a frame. */
	public static void tick() {
		ticks++;
	}

	/** Ticks since the program started. */
	public static int ticks() {
		return ticks;
	}
}
