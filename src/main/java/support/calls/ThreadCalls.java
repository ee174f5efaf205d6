/*
 * Starts threads and sleeps the caller; starting the same thread twice throws
 * IllegalThreadStateException.
 */
package support.calls;

public final class ThreadCalls {

	public static void start(Thread thread) {
		thread.start();
	}

	public static void sleep(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}
}
