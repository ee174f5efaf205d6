package engine.menu;

public final class MenuLayout {

	private static int state = 1;

	public static int state() {
		return state;
	}
}
