package main;

public final class assets {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}
}
