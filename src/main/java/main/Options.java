package main;

public final class Options {

	private static int mode = -1;
	private static int savedWidth = 1;

	public static int getMode() {
		return mode;
	}

	public static int getSavedWidth() {
		return savedWidth;
	}

	/** The latched key presses of the canvas. */
	public static boolean[] getFlags() {
		return MainCanvas.keyFlags;
	}

	/** True when the button was tapped. */
	public static boolean getCacheState(game.sprite.PushButton button) {
		return button.isReady();
	}
}
