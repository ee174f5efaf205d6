package GameEngine.MenuUtil;

public final class renderer {

	private static int count = -1;

	public static int getCount() {
		return count;
	}
}
