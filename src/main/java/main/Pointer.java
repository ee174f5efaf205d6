package main;

public final class Pointer {

	private static int count = -1;

	public static int getCount() {
		return count;
	}
}
