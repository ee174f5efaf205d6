/*
 * Runnable that calls the static StatusMonitor.pollStatus only when the engine accessor comparison
 * is negative at the moment it runs.
 */
package game.sprite;

final class StatusPoll implements Runnable {
	private StatusMonitor target;

	StatusPoll(StatusMonitor t) {
		target = t;
	}

	@Override
	public final void run() {
		StatusMonitor monitor;
		if (main.Limits.check() >= 0) {
			monitor = target;
		} else {
			monitor = null;
		}
		if (Game.GameEngine.Accessor.compare() < 0) {
			StatusMonitor.pollStatus();
		}
	}
}
