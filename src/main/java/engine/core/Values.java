package engine.core;

public final class Values {

	private static int check = 1;

	public static int check() {
		return check;
	}
}
