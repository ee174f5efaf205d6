/*
 * Runnable that calls the static StatusMonitor.pollStorage only when main.Limits.check() returns a
 * positive value at run time.
 */
package game.sprite;

final class StatusPollD implements Runnable {
	private StatusMonitor target;

	StatusPollD(StatusMonitor t) {
		target = t;
	}

	@Override
	public final void run() {
		StatusMonitor monitor;
		if (Game.GameEngine.Limits.count() > 0) {
			monitor = target;
		} else {
			monitor = null;
		}
		if (main.Limits.check() > 0) {
			StatusMonitor.pollStorage();
		}
	}
}
