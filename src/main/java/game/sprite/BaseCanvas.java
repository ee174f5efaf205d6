/*
 * Abstract game canvas that runs its own frame loop as a Runnable and maps pointer events onto
 * grid cells. Each loop pass updates a once-per-second frame count in fps, calls the subclass's
 * serviceRepaintsTick, repaints, and then pads the pass out to about 10 ms. Pointer callbacks
 * divide coordinates by Screen.getUnit() and pass them to the subclass hooks when a per-event
 * condition holds. Clearing the shared static running flag ends the loop.
 */
package game.sprite;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import engine.core.Clock;
import engine.core.Diagnostics;
import engine.core.Platform;
import engine.core.Screen;
import main.Accessor;
import main.Assets;
import main.MainCanvas;
import main.GameMidlet;
import main.Settings;

public abstract class BaseCanvas extends Canvas implements Runnable {

	public static boolean running = false;

	public static int fps = 0;

	private static long lastFpsTime;

	private static int frameCounter = 0;

	public BaseCanvas() {
		if (Platform.getMode() < 0) {
			setFullScreenMode(true);
		}

		super.getWidth();
		super.getHeight();
		Painter.scale = 1;
	}
	
	/**
	 * Gets the Display for the MIDlet and makes the platform canvas holder current, with each step
	 * behind its own guard; display stays null when the first guard fails.
	 */
	public static void showOn(GameMidlet app) {
		Display display = null;
		if (Accessor.getValue() < 0) {
			display = Display.getDisplay((MIDlet) app);
		}
		MainCanvas screen = Platform.getCanvasHolder();
		if (Screen.getLevel() > 0) {
			display.setCurrent((Displayable) screen);
		}
	}

	/**
	 * Gives frameCounter only while Diagnostics reports a negative pending count, and otherwise 0,
	 * which makes the loop restart its one-second window.
	 */
	private static int getAccessorState() {
		return Diagnostics.getPendingCount() < 0 ? frameCounter : 0;
	}

	public final int getColumns() {
		int width = super.getWidth();
		// Ceiling division, so a partial cell at the edge still counts: width 100 with unit 16
		// gives 6 + 1 = 7 columns.
		return (width / Screen.getUnit())
				+ (width % Screen.getUnit() == 0 ? 0 : 1);
	}

	public final int getRows() {
		int height = super.getHeight();
		return (height / Screen.getUnit())
				+ (height % Screen.getUnit() == 0 ? 0 : 1);
	}

	protected abstract void onDrag(int x, int y);

	protected abstract void onPress(int x, int y);

	protected abstract void serviceRepaintsTick();

	protected abstract void onRelease(int x, int y);

	protected final void pointerDragged(int x, int y) {
		// Integer division maps pixels to cells, so x 35 with unit 16 gives cell 2.
		int px = x / Screen.getUnit();
		int py = y / Screen.getUnit();

		int drag = px;
		if (Platform.getMode() <= 0) {
			onDrag(drag, py);
		}
	}

	protected final void pointerPressed(int x, int y) {
		int px = x / Screen.getUnit();
		int py = y / Screen.getUnit();

		int press = px;
		if (Settings.getSize() <= 0) {
			onPress(press, py);
		}
	}

	protected final void pointerReleased(int x, int y) {
		int px = x / Screen.getUnit();
		int py = y / Screen.getUnit();

		int release = px;
		if (Assets.getState() >= 0) {
			onRelease(release, py);
		}
	}

	@Override
	public void run() {
		try {
			Platform.sleep(100L);
		} catch (Exception e) {
		}

		running = true;
		while (Clock.isActive() > 0 && running) {
			int maxFps = getAccessorState();
			if (maxFps == 0) {
				lastFpsTime = Clock.nowMillis();
			} else {
				long lastFrame = Clock.nowMillis() - (Clock.isActive() > 0 ? lastFpsTime : 0L);
				// Once more than a second has passed, the count gathered so far becomes fps and a
				// new window starts.
				if (lastFrame > 1000L) {
					fps = getAccessorState();
					frameCounter = 0;
					lastFpsTime = Clock.nowMillis();
				}
			}

			frameCounter = getAccessorState() + 1;
			long frameStart = Clock.nowMillis();

			if (Clock.isActive() >= 0) {
				serviceRepaintsTick();
			}

			if (Clock.isActive() > 0) {
				repaint();
			}

			if (Clock.isActive() > 0) {
				serviceRepaints();
			}

			long frameElapsed = Clock.nowMillis() - frameStart;
			if (frameElapsed < 10L) {
				// Sleep out the rest of the 10 ms frame; stop on the first failure.
				boolean sleeping = true;
				while (sleeping) {
					try {
						long before = Clock.nowMillis();
						Platform.sleep(10L - frameElapsed);
						// Sleeping repeats only if the sleep returned before the remaining time
						// had passed, and each retry asks for the full remainder again.
						sleeping = Clock.nowMillis() - before < 10L - frameElapsed;
					} catch (Exception e) {
						Diagnostics.logError(e);
						sleeping = false;
					}
				}
			} else {
				try {
					// Frames that run long still yield for 1 ms.
					Platform.sleep(1L);
				} catch (Exception e) {
					Diagnostics.logError(e);
				}
			}
		}
	}
}
