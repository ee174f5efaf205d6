/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class MenuScreen {

	private static int title = 1;

	public static int title() {
		return title;
	}
}
