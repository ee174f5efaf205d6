package core.engine;

public final class Positions {

	private static int tick = 1;

	public static int getTick() {
		return tick;
	}
}
