/*
 * getPendingCount always returns -1; logError prints the exception's stack trace.
 */
package engine.core;

public final class Diagnostics {

	private static int pendingCount = -1;

	public static int getPendingCount() {
		return pendingCount;
	}

	public static void logError(Exception e) {
		e.printStackTrace();
	}
}
