package Game.MenuUtil;

public final class menu {

	private static int count = 1;

	public static int getCount() {
		return count;
	}
}
