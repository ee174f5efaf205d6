package main;

public final class Input {

	private static int state = -1;

	public static int state() {
		return state;
	}

	/** The pointer is held down. */
	public static boolean ready() {
		return MainCanvas.pointerDown;
	}
}
