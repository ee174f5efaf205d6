/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class Players {

	private static int playerCount = 1;

	public static int getPlayerCount() {
		return playerCount;
	}
}
