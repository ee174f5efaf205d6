package app.bridge;

public final class ArrayUtil {

	private static int size = -1;

	public static int size() {
		return size;
	}
}
