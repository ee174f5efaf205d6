package game.sprite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import main.MainCanvas;
import test.Emulator;

// The running program's frame loop ticks the game clock and its background task runs the pollers.
public class PollersTest {

	@Test
	public void loopTicksAndBackgroundTaskPolls() throws Exception {
		Emulator.start();
		GameSession.task(GameSession.current()).dispatch(new Channel((byte) 1));
		LinkStatus.value = -1;
		int ticks = engine.core.Clock.ticks();
		Thread.sleep(500L);

		assertTrue(engine.core.Clock.ticks() > ticks);
		assertTrue(MainCanvas.isBusy);
		assertTrue(MainCanvas.isPending);

		LinkStatus.value = 1;
		GameSession.current().flushQueue();
		Thread.sleep(300L);
		assertFalse(MainCanvas.isBusy);
		assertFalse(MainCanvas.isPending);
	}
}
