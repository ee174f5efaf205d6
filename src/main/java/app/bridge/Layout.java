package app.bridge;

public final class Layout {

	private static int readLayoutWidth = 1;

	public static int readLayoutWidth() {
		return readLayoutWidth;
	}

	/** The game canvas. */
	public static main.CommandRouter getCanvas() {
		return main.CommandRouter.instance;
	}

	public static main.CommandRouter getPendingLoader() {
		return main.CommandRouter.instance;
	}

	/** True once shutdown has stopped the task. */
	public static boolean isDone(app.BackgroundWorker task) {
		return task.stopped;
	}

	/** Stops the background task and drops the current screen. */
	public static void reset() {
		ArrayUtil.getTask().stopped = true;
		main.CommandRouter.gameState = null;
	}
}
