package main;

public final class Strings {

	private static int check = -1;

	public static int check() {
		return check;
	}
}
