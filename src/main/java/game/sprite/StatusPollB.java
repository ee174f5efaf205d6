/*
 * Runnable that calls the static StatusMonitor.pollSync only when the engine accessor comparison
 * returns a negative value at run time.
 */
package game.sprite;

final class StatusPollB implements Runnable {
	private StatusMonitor target;

	StatusPollB(StatusMonitor t) {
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
		if (Game.GameEngine.Accessor.compare() < 0) {
			StatusMonitor.pollSync();
		}
	}
}
