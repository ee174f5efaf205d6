/*
 * status always returns -1; its private field is never reassigned here.
 */
package main;

public final class Core {

	private static int status = -1;

	public static int status() {
		return status;
	}
}
