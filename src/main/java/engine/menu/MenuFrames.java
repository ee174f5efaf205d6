package engine.menu;

public final class MenuFrames {

	private static int state = 1;

	public static int state() {
		return state;
	}
}
