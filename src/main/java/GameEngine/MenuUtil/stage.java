package GameEngine.MenuUtil;

public final class stage {

	private static int size = 1;

	public static int getSize() {
		return size;
	}
}
