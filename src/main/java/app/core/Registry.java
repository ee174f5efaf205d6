package app.core;

public final class Registry {

	private static int depth = 1;

	public static int getDepth() {
		return depth;
	}
}
