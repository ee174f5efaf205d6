package core.engine;

public final class Renderer {

	private static int cycle = -1;

	public static int getCycle() {
		return cycle;
	}
}
