package main;

public final class Storage {

	private static int check = -1;

	public static int check() {
		return check;
	}
}
