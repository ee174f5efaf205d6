package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import main.MainCanvas;
import test.Emulator;
import test.StandIn;

public class ScrollListTest {

	private ScrollList list;

	// the list reads the device's line height; no screen takes the pointer meanwhile, once the
	// first screen has handed over to the server select
	@BeforeClass
	public static void start() throws Exception {
		Emulator.start();
		StandIn.waitFor(() -> MainCanvas.gameState instanceof ServerSelect);
		MainCanvas.gameState = null;
	}

	@Before
	public void tenRowsOf40InA200View() {
		MainCanvas.pointerDown = false;
		MainCanvas.tapReleased = false;
		list = new ScrollList();
		// 10 rows of 40 at (0, 0), view 200 by 200: the scroll limit is 400 - 200.
		list.setup(10, 40, 0, 0, 200, 200);
	}

	private StoreState press(int y) {
		MainCanvas.pointerX = 50;
		MainCanvas.pointerY = y;
		MainCanvas.pointerDown = true;
		return list.update();
	}

	private StoreState release() {
		MainCanvas.pointerDown = false;
		MainCanvas.tapReleased = true;
		StoreState state = list.update();
		MainCanvas.tapReleased = false;
		return state;
	}

	@Test
	public void aTapPicksTheRowUnderThePointer() {
		assertTrue(press(130).available);
		StoreState state = release();
		assertTrue(state.enabled);
		assertEquals(3, state.index);
		assertFalse(state.available);
	}

	@Test
	public void draggedPastTheTopTheListEasesBackByAQuarterOfTheGap() {
		press(100);
		press(160);
		press(200);
		// The first step moves in full, the next one only half as the list is already past 0.
		assertEquals(-80, list.offsetY);
		assertEquals(0, list.lastDelta);
		release();
		list.settle();
		assertEquals(-60, list.offsetY);
		for (int i = 0; i < 100; i++) {
			list.settle();
		}
		assertEquals(0, list.offsetY);
	}
}
