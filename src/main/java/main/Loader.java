/*
 * Gives read access to three private static ints, and setSlotValue passes a key code to the
 * canvas's keyPressed, which latches that key's keyFlags entry.
 */
package main;

public final class Loader {

	private static int loadState = -1;
	private static int phase = -1;
	private static int progress = 1;

	public static int getLoadState() {
		return loadState;
	}

	public static int phase() {
		return phase;
	}

	public static int progress() {
		return progress;
	}

	public static void setSlotValue(MainCanvas canvas, int keyCode) {
		canvas.keyPressed(keyCode);
	}
}
