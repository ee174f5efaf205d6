/*
 * Gives read-only access to a private static int that starts at -1.
 */
package main;

public final class Score {

	private static int totalPoints = -1;

	public static int getTotalPoints() {
		return totalPoints;
	}
}
