/*
 * Prints an IOException's stack trace; value() reads a private int starting at -1.
 */
package support.core;

public final class Errors {

	private static int value = -1;

	public static int value() {
		return value;
	}

	public static void report(java.io.IOException e) {
		e.printStackTrace();
	}
}
