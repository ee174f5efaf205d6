package Client;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Image;

import game.sprite.Label;
import game.sprite.Painter;
import game.sprite.backgroundTile;
import main.Display;

public final class textUtils {

	private static final Timer timer = new Timer();
	/** The notice box shows the icon and the name only; a setting. */
	public static boolean compact;
	/** Drawn left of the name in the compact notice box; no image ships. */
	public static Image icon;

	/** A task that counts the notice box down once a run, until the box is reset. */
	public static TimerTask getHandle() {
		return new TimerTask() {
			public void run() {
				if (!backgroundTile.started) {
					cancel();
					return;
				}
				backgroundTile.tick();
			}
		};
	}

	/** Runs the task every period milliseconds, the first time after one period. */
	public static void post(TimerTask task, Object arg, int period) {
		timer.schedule(task, period, period);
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
