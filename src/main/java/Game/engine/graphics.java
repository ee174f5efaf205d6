package Game.engine;

public final class graphics {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}
}
