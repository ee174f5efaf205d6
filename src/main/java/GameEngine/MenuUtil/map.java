package GameEngine.MenuUtil;

public final class map {

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}
}
