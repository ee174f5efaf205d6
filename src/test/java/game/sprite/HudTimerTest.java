package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class HudTimerTest {

	@Test
	public void timersStepOneSecondAndAnEndedOneLeavesTheList() throws Exception {
		Vector timers = GameEngine.services.timer.list();
		TimedEntry running = new TimedEntry((short) 3, 2);
		TimedEntry ending = new TimedEntry((short) 4, 0);
		timers.addElement(running);
		timers.addElement(ending);
		Thread.sleep(1100L);
		running.tick();
		ending.tick();
		assertEquals(0, running.minutes);
		assertEquals(1, running.seconds);
		assertTrue(TimedEntry.containsKey(3));
		assertFalse(TimedEntry.containsKey(4));
		timers.removeElement(running);
	}
}
