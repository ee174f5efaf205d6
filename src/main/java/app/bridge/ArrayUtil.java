/*
 * Creates one BackgroundWorker when the class loads. getTask and current both return that same
 * instance.
 */
package app.bridge;

public final class ArrayUtil {

	private static int size = -1;

	public static int size() {
		return size;
	}

	private static final app.BackgroundWorker task = new app.BackgroundWorker();

	public static void start(Thread thread) {
		thread.start();
	}

	/** The background task. */
	public static app.BackgroundWorker getTask() {
		return task;
	}

	public static app.BackgroundWorker current() {
		return task;
	}
}
