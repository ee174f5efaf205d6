package engine.core;

public final class Info {

	private static int check = 1;

	public static int check() {
		return check;
	}
}
