/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class Limits {

	private static int check = 1;

	public static int check() {
		return check;
	}
}
