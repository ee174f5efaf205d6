/*
 * Exposes a private static int that starts at -1 through children2().
 */
package main;

public final class Launcher {

	private static int children2 = -1;

	public static int children2() {
		return children2;
	}
}
