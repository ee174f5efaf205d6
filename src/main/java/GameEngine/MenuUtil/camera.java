package GameEngine.MenuUtil;

public final class camera {

	private static int depth = 1;

	public static int getDepth() {
		return depth;
	}
}
