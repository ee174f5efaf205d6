package main;

public final class Controller {

	private static int loadCount = -1;

	public static int getLoadCount() {
		return loadCount;
	}
}
