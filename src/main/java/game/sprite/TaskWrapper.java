package game.sprite;

import main.Accessor;

// Watches one connect: if its worker is still at it after the wait, the connect is reported as
// failed.
public final class TaskWrapper implements Runnable {

	private static final long CONNECT_WAIT = 20000L;
	private final SessionWorker worker;
	// the worker makes the watch on its own thread
	private final Thread thread = Thread.currentThread();

	TaskWrapper(SessionWorker worker) {
		this.worker = worker;
	}

	public final void run() {
		try {
			Thread.sleep(CONNECT_WAIT);
		} catch (InterruptedException e) {
			return;
		}
		if (thread.isAlive() && worker.owner.connecting && worker.owner.handler != null) {
			Accessor.send(worker.owner.handler, worker.owner.offsetY);
		}
	}
}
