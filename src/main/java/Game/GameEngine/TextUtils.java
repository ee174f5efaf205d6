/*
 * Holds a fixed compare value of 1, and prints messages to standard output.
 */
package Game.GameEngine;

public final class TextUtils {

	private static int compare = 1;

	public static int compare() {
		return compare;
	}

	public static void log(String message) {
		System.out.println(message);
	}
}
