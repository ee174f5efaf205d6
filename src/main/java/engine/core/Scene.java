package engine.core;

public final class Scene {

	private static int status = 1;

	public static int status() {
		return status;
	}
}
