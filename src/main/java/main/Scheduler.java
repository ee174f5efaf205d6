/*
 * Exposes two static int values, each starting at -1, through getters.
 */
package main;

public final class Scheduler {

	private static int pendingCount = -1;
	private static int state = -1;

	public static int getPendingCount() {
		return pendingCount;
	}

	public static int getState() {
		return state;
	}
}
