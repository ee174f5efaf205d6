package game.sprite;

public final class Timeouts {

	/** When the global timeout runs out, in milliseconds. */
	public static long deadline;

	/** Lets the global timeout run out now. */
	public static void expireTimeout() {
		deadline = System.currentTimeMillis();
	}
}
