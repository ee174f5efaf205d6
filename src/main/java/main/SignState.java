/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class SignState {

	private static int sign = 1;

	public static int sign() {
		return sign;
	}
}
