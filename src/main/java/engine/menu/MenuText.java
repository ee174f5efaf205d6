package engine.menu;

public final class MenuText {

	private static int state = -1;

	public static int state() {
		return state;
	}
}
