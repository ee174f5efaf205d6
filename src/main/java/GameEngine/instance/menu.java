package GameEngine.instance;

public final class menu {

	private static int state = -1;

	public static int getState() {
		return state;
	}
}
