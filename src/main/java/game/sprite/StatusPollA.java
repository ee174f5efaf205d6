/*
 * Runnable that calls the static StatusMonitor.pollLayout only when the engine flag level is
 * positive at the time it runs.
 */
package game.sprite;

final class StatusPollA implements Runnable {
	private StatusMonitor target;

	StatusPollA(StatusMonitor t) {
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
		if (Game.GameEngine.Flags.level() > 0) {
			StatusMonitor.pollLayout();
		}
	}
}
