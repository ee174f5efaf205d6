package main;

public final class Controller {

	private static int loadCount = -1;

	public static int getLoadCount() {
		return loadCount;
	}

	public static boolean isReady(CommandRouter canvas) {
		return canvas.isShown();
	}

	/** Marks the pointer's tap as used. */
	public static void clearEffects() {
		CommandRouter.dirty2 = false;
	}

	public static void resetFlags() {
		for (int i = 0; i < CommandRouter.keyFlags.length; i++) {
			CommandRouter.keyFlags[i] = false;
		}
	}
}
