package app;

/**
 * The background task that startApp starts: does the program's periodic work until shutdown.
 */
public final class BackgroundWorker implements Runnable {

	/** When startApp started it. */
	public long status;

	/** Set by shutdown to end the task. */
	public boolean exitCode;

	public boolean hasFocus;

	public void run() {
		while (!exitCode) {
			game.sprite.StatusMonitor.pollAll();
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
