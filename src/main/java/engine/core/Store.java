package engine.core;

public final class Store {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}
}
