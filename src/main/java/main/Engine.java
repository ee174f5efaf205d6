/*
 * status always returns 1, since its private field is never reassigned here.
 */
package main;

public final class Engine {

	private static int status = 1;

	public static int status() {
		return status;
	}
}
