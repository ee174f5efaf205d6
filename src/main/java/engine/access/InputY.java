package engine.access;

public final class InputY {

	private static int count = -1;

	public static int getCount() {
		return count;
	}
}
