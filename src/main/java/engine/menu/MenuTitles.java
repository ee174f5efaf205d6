package engine.menu;

public final class MenuTitles {

	private static int state = 1;

	public static int state() {
		return state;
	}
}
