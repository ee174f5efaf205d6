package main;

public final class Options {

	private static int mode = -1;
	private static int savedWidth = 1;

	public static int getMode() {
		return mode;
	}

	public static int getSavedWidth() {
		return savedWidth;
	}
}
