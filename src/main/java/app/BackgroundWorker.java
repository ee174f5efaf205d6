package app;

/**
 * The background task that startApp starts: does the program's periodic work until shutdown.
 */
public final class BackgroundWorker implements Runnable {

	/** When startApp started it. */
	public long startTime;

	/** Set by shutdown to end the task. */
	public boolean stopped;

	public boolean hasFocus;

	public void run() {
		while (!stopped) {
			game.sprite.StatusMonitor.pollAll();
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
