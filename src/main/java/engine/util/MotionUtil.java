package engine.util;

public final class MotionUtil {

	private static int guard = 1;

	public static int guard() {
		return guard;
	}
}
