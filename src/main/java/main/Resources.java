package main;

public final class Resources {

	private static int counter = -1;

	public static int getCounter() {
		return counter;
	}
}
