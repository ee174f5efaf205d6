/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class Status {

	private static int value = 1;

	public static int value() {
		return value;
	}
}
