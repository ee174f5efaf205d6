package game;

public final class Sleeper {

	/** Sleeps for the given milliseconds; an interrupt ends the sleep early. */
	public static void sleepQuietly(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
}
