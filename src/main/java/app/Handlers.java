/*
 * Holds one static counter that starts at 1 and is only read through exceptionHandlers().
 */
package app;

public final class Handlers {

	private static int exceptionHandlers = 1;

	public static int exceptionHandlers() {
		return exceptionHandlers;
	}
}
