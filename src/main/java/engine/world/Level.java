package engine.world;

public final class Level {

	private static int detail = 1;

	public static int getDetail() {
		return detail;
	}
}
