/*
 * Holds one static rank score that starts at 1 and is only read through getRankScore().
 */
package app;

public final class Ranking {

	private static int rankScore = 1;

	public static int getRankScore() {
		return rankScore;
	}
}
