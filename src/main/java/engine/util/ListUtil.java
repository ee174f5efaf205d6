package engine.util;

public final class ListUtil {

	private static int guard = -1;

	public static int guard() {
		return guard;
	}
}
