package app.core;

public final class Stage {

	private static int cycle = 1;

	public static int getCycle() {
		return cycle;
	}
}
