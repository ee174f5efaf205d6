package app;

public final class Session {

	/** Set while a reset of the session is waiting. */
	public static boolean pending;

	public static void pendingReset() {
		pending = false;
	}
}
