/*
 * Drives a softkey press and a tap through the emulator's display into a bare ScreenBase set as
 * the canvas's game state. It checks that the PushButton in the matching slot passes its action
 * number and payload to its listener. await ticks the screen only once the canvas has latched the
 * input. restore puts back the screen each test replaced.
 */
package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import main.MainCanvas;
import main.GameMidlet;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import test.Emulator;
import test.StandIn;

public class SoftkeyTest {

	/**
	 * -1 means no action yet, which await polls for; data is written before the volatile action.
	 */
	static class Listener implements ButtonListener {
		volatile int action = -1;
		Object data;

		public void onMessage(int action, Object data) {
			this.data = data;
			this.action = action;
		}
	}

	private ScreenBase previous;

	@BeforeClass
	public static void start() throws Exception {
		Emulator.start();
		// the first screen hands over to the server select on its first update
		StandIn.waitFor(() -> MainCanvas.gameState instanceof ServerSelect);
	}

	@After
	public void restore() {
		MainCanvas.gameState = previous;
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess();
	}

	/** Waits for the canvas to latch the input, runs the screen's softkeys, and gives the action. */
	private static int await(ScreenBase screen, Listener listener, int keyIndex) throws InterruptedException {
		long end = System.currentTimeMillis() + 3000L;
		while (listener.action < 0 && System.currentTimeMillis() < end) {
			if (keyIndex >= 0 ? MainCanvas.keyFlags[keyIndex] : MainCanvas.tapReleased) {
				screen.tick();
			}
			Thread.sleep(10L);
		}
		return listener.action;
	}

	@Test
	public void rightSoftkeyPressPerformsTheRightCommand() throws Exception {
		Listener listener = new Listener();
		ScreenBase screen = new ScreenBase();
		Object payload = new Object();
		screen.offsetY2 = new PushButton("r", listener, 13, payload);
		previous = MainCanvas.gameState;
		MainCanvas.gameState = screen;

		// This press is read from key flag 13, and that flag is false again once the command has
		// run.
		display().keyPressed(-7);
		assertEquals(13, await(screen, listener, 13));
		assertSame(payload, listener.data);
		assertEquals(false, MainCanvas.keyFlags[13]);
	}

	@Test
	public void tapOnTheMiddleSlotPerformsTheMiddleCommand() throws Exception {
		Listener listener = new Listener();
		ScreenBase screen = new ScreenBase();
		screen.current = new PushButton("m", listener, 5, null);
		screen.style = new PushButton("l", listener, 12, null);
		previous = MainCanvas.gameState;
		MainCanvas.gameState = screen;

		Canvas canvas = MainCanvas.instance;
		// The point is centred, 10 pixels above the bottom edge; a left button is also set, so
		// only the tap's position selects the middle one.
		int x = canvas.getWidth() / 2;
		int y = canvas.getHeight() - 10;
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		assertEquals(5, await(screen, listener, -1));
	}
}
