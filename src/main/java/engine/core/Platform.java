/*
 * getMode always returns -1; the other methods hand out MainCanvas.instance and pause the calling
 * thread.
 */
package engine.core;

public final class Platform {

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}

	/** The game canvas that startApp created. */
	public static main.MainCanvas getCanvasHolder() {
		return main.MainCanvas.instance;
	}

	public static void sleep(long millis) throws InterruptedException {
		// An interrupt during the sleep passes out as InterruptedException.
		Thread.sleep(millis);
	}
}
