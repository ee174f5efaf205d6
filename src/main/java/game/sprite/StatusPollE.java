/*
 * Runnable that calls the static StatusMonitor.pollBattery only when main.Accessor.compare()
 * returns a negative value at run time.
 */
package game.sprite;

final class StatusPollE implements Runnable {
	private StatusMonitor target;

	StatusPollE(StatusMonitor t) {
		target = t;
	}

	@Override
	public final void run() {
		StatusMonitor monitor;
		if (Game.GameEngine.Flags.level() >= 0) {
			monitor = target;
		} else {
			monitor = null;
		}
		if (main.Accessor.compare() < 0) {
			StatusMonitor.pollBattery();
		}
	}
}
