package main;

public final class Registry {

	private static int count = 1;

	public static int getCount() {
		return count;
	}
}
