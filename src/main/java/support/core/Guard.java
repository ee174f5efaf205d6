/*
 * Gives read-only access to a private static int that starts at 1.
 */
package support.core;

public final class Guard {

	private static int value = 1;

	public static int value() {
		return value;
	}
}
