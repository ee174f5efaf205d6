/*
 * Runs the MIDlet in the headless emulator and checks that its canvas loop paints whatever screen
 * MainCanvas.gameState holds until the host destroys the app, which stops the loop, clears the
 * state and saves the image-source index; main must print one line.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static test.StandIn.waitFor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;

import org.junit.Test;

import game.sprite.BaseCanvas;
import game.sprite.Painter;
import game.sprite.ScreenBase;
import test.Emulator;

public class GameMidletTest {

	static class CountingScreen extends ScreenBase {
		/**
		 * Volatile because the canvas loop's thread increments it while the test thread reads it.
		 */
		volatile int paints;

		public void paint(Painter painter) {
			paints++;
			super.paint(painter);
		}
	}

	@Test
	public void startShowsTheCanvasWhoseLoopPaintsTheScreenUntilTheHostQuits() throws Exception {
		Emulator.start();
		assertSame(MainCanvas.instance, Display.getDisplay(GameMidlet.instance).getCurrent());
		waitFor(() -> MainCanvas.gameState instanceof game.sprite.ServerSelect);

		CountingScreen screen = new CountingScreen();
		MainCanvas.gameState = screen;
		// More than 10 paints in 1.3 seconds means the loop runs at over about 8 frames a second.
		Thread.sleep(1300L);
		assertTrue(BaseCanvas.running);
		assertTrue("frames painted: " + screen.paints, screen.paints > 10);
		assertTrue(BaseCanvas.fps > 0);

		// the host quits the MIDlet (the window's File > Close MIDlet)
		Field index = sprite.Token.class.getDeclaredField("storedIndex");
		index.setAccessible(true);
		// Kept so the test can show that load later puts a different object in the field.
		Object loaded = index.get(null);
		org.microemu.MIDletBridge.getMIDletAccess(GameMidlet.instance).destroyApp(true);
		assertFalse(BaseCanvas.running);
		assertTrue(app.bridge.ArrayUtil.getTask().stopped);
		assertNull(MainCanvas.gameState);
		// The pause lets a frame already under way finish; after it the count must stay fixed for
		// 300 ms.
		Thread.sleep(200L);
		int painted = screen.paints;
		Thread.sleep(300L);
		assertEquals(painted, screen.paints);
		// it saved the image-source index, which the next start's load finds
		sprite.Token.load();
		assertNotSame(loaded, index.get(null));
	}

	@Test
	public void mainPrintsItsLine() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			GameMidlet.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = new String(bytes.toByteArray(), "UTF-8");
		// one line: the text main() decodes at run time, a character for each entry of the table
		// after the label's 13
		Field table = GameMidlet.class.getDeclaredField("codeTable");
		table.setAccessible(true);
		// E.g. a 20-entry table prints 7 characters plus the newline, 8 in all.
		assertEquals(((short[]) table.get(null)).length - 13 + "\n".length(), printed.length());
		// The first newline being the last character means exactly one line was printed.
		assertEquals(printed.length() - 1, printed.indexOf('\n'));
	}
}
