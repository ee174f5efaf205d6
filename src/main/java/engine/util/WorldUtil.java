package engine.util;

public final class WorldUtil {

	private static int guard = 1;

	public static int guard() {
		return guard;
	}
}
