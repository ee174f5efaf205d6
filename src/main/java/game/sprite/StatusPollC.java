/*
 * Runnable that calls the static StatusMonitor.pollNetwork whenever main.Clock.state() is zero or
 * negative at run time.
 */
package game.sprite;

final class StatusPollC implements Runnable {
	private StatusMonitor target;

	StatusPollC(StatusMonitor t) {
		target = t;
	}

	@Override
	public final void run() {
		StatusMonitor monitor;
		if (Game.GameEngine.Counter.value() < 0) {
			monitor = target;
		} else {
			monitor = null;
		}
		if (main.Clock.state() <= 0) {
			StatusMonitor.pollNetwork();
		}
	}
}
