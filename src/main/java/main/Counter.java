/*
 * Three getters over private statics never reassigned here: count returns -1, while getCurrent and
 * getScore return 1.
 */
package main;

public final class Counter {

	private static int count = -1;
	private static int current = 1;
	private static int score = 1;

	public static int count() {
		return count;
	}

	public static int getCurrent() {
		return current;
	}

	public static int getScore() {
		return score;
	}
}
