package GameEngine.MenuUtil;

public final class dirty {

	private static int size = -1;

	public static int size() {
		return size;
	}
}
