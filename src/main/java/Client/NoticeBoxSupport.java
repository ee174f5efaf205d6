package Client;

import javax.microedition.lcdui.Image;

import game.sprite.Label;
import game.sprite.Painter;
import game.sprite.NoticeBox;
import main.Display;

public final class NoticeBoxSupport {

	/** The notice box shows the icon and the name only; a setting. */
	public static boolean compact;
	/** Drawn left of the name in the compact notice box; no image ships. */
	public static Image icon;

	/** The notice whose countdown runs; a new notice's countdown ends the one before. */
	private static volatile int notice;

	/** The countdown of the notice just set up. */
	public static Runnable getHandle() {
		return new Countdown(++notice);
	}

	/**
	 * Runs the countdown on its own thread, a tick every period milliseconds from now while its
	 * notice is still up. (The emulator's timer neither stops a periodic task nor wakes for a task
	 * that a running task posts.)
	 */
	public static void post(Runnable task, Object arg, int period) {
		((Countdown) task).period = period;
		new Thread(task).start();
	}

	private static final class Countdown implements Runnable {
		private final int id;
		private int period;

		Countdown(int id) {
			this.id = id;
		}

		public void run() {
			try {
				while (true) {
					Thread.sleep(period);
					if (id != notice || !NoticeBox.started) {
						return;
					}
					NoticeBox.tick();
				}
			} catch (InterruptedException e) {
				// the program ends
			}
		}
	}

	public static boolean isCompact() {
		return compact;
	}

	public static int getCenterX() {
		return Display.getScreenWidth() / 2;
	}

	public static void drawBox(int x, int y, int w, int h, Painter painter) {
		Label.drawBox(painter, x, y, w, h, 0, true);
	}

	public static void drawIcon(int x, int y, Painter painter) {
		painter.drawImage(icon, x, y, 3);
	}
}
