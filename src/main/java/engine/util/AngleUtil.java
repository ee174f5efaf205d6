package engine.util;

public final class AngleUtil {

	private static int guard = 1;

	public static int guard() {
		return guard;
	}
}
