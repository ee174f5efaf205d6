package app.core;

public final class Resources {

	private static int alpha = 1;

	public static int getAlpha() {
		return alpha;
	}
}
