package main;

public final class Labels {

	private static int check = 1;

	public static int check() {
		return check;
	}
}
