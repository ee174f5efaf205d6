/*
 * Paints a ScreenBase with three softkey buttons into a recording Graphics and checks each label's
 * x, y and anchor in the bottom bar.
 */
package ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import game.sprite.Painter;
import game.sprite.ScreenBase;
import game.sprite.PushButton;
import main.MainCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

import test.Emulator;

public class FrameRendererTest {

	/** Keeps what is drawn: fills as {color, x, y, w, h}, texts as {x, y, anchor}. */
	static class Recorder extends Graphics {
		int color;
		final List<int[]> fills = new ArrayList<int[]>();
		final List<int[]> texts = new ArrayList<int[]>();

		public void setColor(int rgb) {
			color = rgb;
		}

		public void fillRect(int x, int y, int w, int h) {
			fills.add(new int[] {color, x, y, w, h});
		}

		public void drawString(String s, int x, int y, int anchor) {
			texts.add(new int[] {x, y, anchor});
		}

		/**
		 * Image, clip, translate and font calls are accepted and dropped, so only fills and texts
		 * are kept.
		 */
		public void drawImage(Image img, int x, int y, int anchor) {
		}

		public void setClip(int x, int y, int w, int h) {
		}

		public void translate(int x, int y) {
		}

		public void setFont(javax.microedition.lcdui.Font font) {
		}

		public void drawRegion(Image src, int xs, int ys, int w, int h, int t, int x, int y, int anchor) {
		}

		/**
		 * True when any recorded fill matches all five values, whatever order the fills were drawn
		 * in.
		 */
		boolean filled(int color, int x, int y, int w, int h) {
			for (int[] f : fills) {
				if (f[0] == color && f[1] == x && f[2] == y && f[3] == w && f[4] == h) {
					return true;
				}
			}
			return false;
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		// The test reads the bar size from MainCanvas.instance, so the emulator must have shown
		// the canvas first.
		Emulator.start();
	}

	private static Painter painter(Recorder g) {
		Painter painter = new Painter();
		// What the screen paints through this Painter lands in the recorder.
		painter.lastDelta = g;
		return painter;
	}

	@Test
	public void screenDrawsItsSoftkeysInTheBarSlots() {
		ScreenBase screen = new ScreenBase();
		screen.style = new PushButton("left", 1);
		screen.current = new PushButton("mid", 2);
		screen.offsetY2 = new PushButton("right", 3);
		Recorder g = new Recorder();
		screen.paint(painter(g));
		int width = MainCanvas.instance.getColumns();
		// E.g. 320 rows and a slot height of 30 put the labels' tops at 296.
		int y = MainCanvas.instance.getRows() - FrameRenderer.slotHeight + 6;
		assertEquals(3, g.texts.size());
		int centred = Graphics.HCENTER | Graphics.TOP;
		// The left and right labels centre 35 in from the edges: on a 240-wide screen at 35 and
		// 205, with the middle one at 120.
		assertEquals(35, g.texts.get(0)[0]);
		assertEquals(width / 2, g.texts.get(1)[0]);
		assertEquals(width - 35, g.texts.get(2)[0]);
		for (int[] t : g.texts) {
			assertEquals(y, t[1]);
			assertEquals(centred, t[2]);
		}
	}
}
