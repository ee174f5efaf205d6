package app.bridge;

public final class Layout {

	private static int readLayoutWidth = 1;

	public static int readLayoutWidth() {
		return readLayoutWidth;
	}

	/** The game canvas. */
	public static main.MainCanvas getCanvas() {
		return main.MainCanvas.instance;
	}

	public static main.MainCanvas getPendingLoader() {
		return main.MainCanvas.instance;
	}

	/** True once shutdown has stopped the task. */
	public static boolean isDone(app.BackgroundWorker task) {
		return task.stopped;
	}

	/** Stops the background task and drops the current screen. */
	public static void reset() {
		ArrayUtil.getTask().stopped = true;
		main.MainCanvas.gameState = null;
	}
}
