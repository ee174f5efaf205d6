package engine.access;

public final class InputX {

	private static int count = 1;

	public static int getCount() {
		return count;
	}
}
