/*
 * Input helpers over MainCanvas statics; getLoadCount always returns -1.
 */
package main;

public final class Controller {

	private static int loadCount = -1;

	public static int getLoadCount() {
		return loadCount;
	}

	public static boolean isReady(MainCanvas canvas) {
		return canvas.isShown();
	}

	/** Marks the pointer's tap as used. */
	public static void clearEffects() {
		MainCanvas.tapReleased = false;
	}

	/**
	 * Clears each key flag in place, so any holder of the same array sees the reset.
	 */
	public static void resetFlags() {
		for (int i = 0; i < MainCanvas.keyFlags.length; i++) {
			MainCanvas.keyFlags[i] = false;
		}
	}
}
