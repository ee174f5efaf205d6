package main;

public final class Platform {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}
}
