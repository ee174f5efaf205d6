package game.sprite;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import engine.core.Clock;
import main.CommandRouter;

/**
 * Watches the running program. The background task calls pollAll() each period, which runs the
 * pollers; the frame loop calls tick() each frame, which runs the update task.
 */
public final class StatusMonitor {

	private static final StatusMonitor monitor = new StatusMonitor();

	private static final Runnable[] pollers = { new StatusPoll(monitor), new StatusPollA(monitor),
			new StatusPollB(monitor), new StatusPollC(monitor), new StatusPollD(monitor), new StatusPollE(monitor) };

	private static final Runnable update = new UpdateTask();

	/** The canvas size in pixels, as last polled. */
	public static final Dimensions screen = new Dimensions(0, 0);

	/** The canvas size in cells, as last polled. */
	public static final Layout cells = new Layout();

	/** Bytes the record stores may still take, or -1 while the program has no record store. */
	public static int storageFree = -1;

	/** Battery charge in percent, or -1 where the phone does not tell it. */
	public static int batteryLevel = -1;

	public static void pollAll() {
		for (int i = 0; i < pollers.length; i++) {
			pollers[i].run();
		}
	}

	public static void tick() {
		update.run();
	}

	/** Mirrors the frame loop's state into GlobalState. */
	static void pollStatus() {
		GlobalState.value = BaseCanvas.fps;
		GlobalState.running = BaseCanvas.running ? 1 : 0;
		GlobalState.lastFpsTime = Clock.nowMillis();
	}

	/** Takes the canvas size in pixels and in cells. */
	static void pollLayout() {
		CommandRouter canvas = CommandRouter.instance;
		if (canvas != null) {
			screen.width = canvas.getWidth();
			screen.height = canvas.getHeight();
			cells.column = canvas.getColumns();
			cells.row = canvas.getRows();
		}
	}

	/** Tells whether packets still wait in the session's send queue. */
	static void pollSync() {
		cursor2 session = cursor2.dirtyCursor();
		CommandRouter.isPending = session != null && !EventPump.drain(cursor2.task(session)).isEmpty();
	}

	/** Tells whether a connection to the server is being opened. */
	static void pollNetwork() {
		CommandRouter.isBusy = LinkStatus.value == -1;
	}

	/** Takes the space left in the program's record stores. */
	static void pollStorage() {
		String[] names = RecordStore.listRecordStores();
		if (names == null) {
			storageFree = -1;
			return;
		}
		try {
			RecordStore store = RecordStore.openRecordStore(names[0], false);
			storageFree = store.getSizeAvailable();
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			storageFree = -1;
		}
	}

	/** Takes the battery charge where the phone tells it. */
	static void pollBattery() {
		String level = System.getProperty("com.nokia.mid.batterylevel");
		batteryLevel = level == null ? -1 : Integer.parseInt(level);
	}
}
