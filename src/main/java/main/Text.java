package main;

public final class Text {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}
}
