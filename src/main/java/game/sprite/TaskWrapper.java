package game.sprite;

import main.Calls;

// Watches one connect: if it is still under way after the wait, it is reported as failed.
public final class TaskWrapper implements Runnable {

	private static final long CONNECT_WAIT = 20000L;
	private final SessionWorker worker;

	TaskWrapper(SessionWorker worker) {
		this.worker = worker;
	}

	public final void run() {
		try {
			Thread.sleep(CONNECT_WAIT);
		} catch (InterruptedException e) {
			return;
		}
		if (worker.owner.connecting && worker.owner.buttons != null) {
			Calls.reconnect(worker.owner);
		}
	}
}
