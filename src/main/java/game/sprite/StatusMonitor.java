package game.sprite;

import main.MainCanvas;

/**
 * Watches the running program. The background task calls pollAll() each period, which runs the
 * pollers; the frame loop calls tick() each frame, which runs the update task.
 */
public final class StatusMonitor {

	private static final StatusMonitor monitor = new StatusMonitor();

	private static final Runnable[] pollers = { new StatusPoll(monitor), new StatusPollA(monitor),
			new StatusPollB(monitor), new StatusPollC(monitor), new StatusPollD(monitor), new StatusPollE(monitor) };

	private static final Runnable update = new UpdateTask();

	public static void pollAll() {
		for (int i = 0; i < pollers.length; i++) {
			pollers[i].run();
		}
	}

	public static void tick() {
		update.run();
	}

	/** Mirrors the frame loop's frame rate into GlobalState. */
	static void pollStatus() {
		GlobalState.value = BaseCanvas.fps;
	}

	static void pollLayout() {
	}

	/** Tells whether packets still wait in the session's send queue. */
	static void pollSync() {
		GameSession session = GameSession.current();
		MainCanvas.isPending = session != null && !EventPump.drain(GameSession.task(session)).isEmpty();
	}

	/** Tells whether a connection to the server is being opened. */
	static void pollNetwork() {
		MainCanvas.isBusy = LinkStatus.value == -1;
	}

	static void pollStorage() {
	}

	static void pollBattery() {
	}
}
