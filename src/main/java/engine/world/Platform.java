package engine.world;

public final class Platform {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}
}
