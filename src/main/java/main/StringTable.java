package main;

public final class StringTable {

	private static int status = 1;

	public static int status() {
		return status;
	}
}
