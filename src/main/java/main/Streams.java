package main;

public final class Streams {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}
}
