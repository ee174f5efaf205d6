package GameEngine.MenuUtil;

public final class scene {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}
}
