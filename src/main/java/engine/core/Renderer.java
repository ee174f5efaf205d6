package engine.core;

public final class Renderer {

	private static int layer = -1;
	private static int level = 1;

	public static int getLayer() {
		return layer;
	}

	public static int getLevel() {
		return level;
	}
}
