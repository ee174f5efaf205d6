package main;

public final class Display {

	private static int depth = -1;

	public static int depth() {
		return depth;
	}
}
