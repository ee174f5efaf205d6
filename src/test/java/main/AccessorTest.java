package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import game.sprite.BaseCanvas;
import game.sprite.Drawable;
import game.sprite.SpriteBase;
import game.sprite.TextStyle;
import test.Emulator;

public class AccessorTest {

	static class Listener implements Drawable {
		int action = -1;
		Object data;

		public void onMessage(int action, Object data) {
			this.action = action;
			this.data = data;
		}
	}

	@Test
	public void updateSlotLabelsRunsTheLatchedSoftkeyAndUsesUpTheInput() throws Exception {
		Emulator.start();
		// the frame loop would run the softkeys itself
		BaseCanvas.running = false;
		Thread.sleep(100L);
		Listener listener = new Listener();
		Object payload = new Object();
		SpriteBase screen = new SpriteBase();
		screen.style = new TextStyle("l", listener, 12, payload);
		screen.offsetY2 = new TextStyle("r", listener, 13, null);
		CommandRouter.gameState = screen;
		CommandRouter.keyFlags[12] = true;
		CommandRouter.dirty2 = true;

		Accessor.updateSlotLabels(new game.MenuScreen());

		assertEquals(12, listener.action);
		assertSame(payload, listener.data);
		assertFalse(CommandRouter.keyFlags[12]);
		assertFalse(CommandRouter.dirty2);
	}

	@Test
	public void decodeCharsXorsEachShortWithTheKeyFromTheOffset() {
		short[] table = { 7, 0x41, 0x4100, (short) 0xffff };
		String s = Accessor.decodeChars(table, 1, 3, 3);
		assertEquals(3, s.length());
		assertEquals(0x42, s.charAt(0));
		assertEquals(0x4103, s.charAt(1));
		assertEquals(0xfffc, s.charAt(2));
	}
}
