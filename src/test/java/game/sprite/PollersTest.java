package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import main.CommandRouter;
import test.Emulator;

// The running program's frame loop ticks the game clock and its background task runs the pollers.
public class PollersTest {

	@Test
	public void loopTicksAndBackgroundTaskPolls() throws Exception {
		Emulator.start();
		RecordStore.openRecordStore("pollers", true).closeRecordStore();
		System.setProperty("com.nokia.mid.batterylevel", "40");
		cursor2.task(cursor2.dirtyCursor()).dispatch(new Channel((byte) 1));
		LinkStatus.value = -1;
		GlobalState.running = 0;
		int ticks = engine.core.Clock.ticks();
		Thread.sleep(500L);

		assertTrue(engine.core.Clock.ticks() > ticks);
		assertEquals(1, GlobalState.running);
		assertEquals(CommandRouter.instance.getWidth(), StatusMonitor.screen.width);
		assertEquals(CommandRouter.instance.getRows(), StatusMonitor.cells.row);
		assertTrue(CommandRouter.isBusy);
		assertTrue(CommandRouter.isPending);
		assertTrue(StatusMonitor.storageFree > 0);
		assertEquals(40, StatusMonitor.batteryLevel);

		LinkStatus.value = 1;
		cursor2.dirtyCursor().flushQueue();
		Thread.sleep(300L);
		assertFalse(CommandRouter.isBusy);
		assertFalse(CommandRouter.isPending);
	}
}
