package main;

public final class TextConverter {

	private static int check = -1;

	public static int check() {
		return check;
	}
}
