/*
 * mode always returns -1, since its private field is never reassigned.
 */
package main;

public final class Bootstrap {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}
}
