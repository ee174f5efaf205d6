/*
 * Keeps a private static int that starts at -1 and is read through remaining().
 */
package engine.core;

public final class TitleScreen {

	private static int remaining = -1;

	public static int remaining() {
		return remaining;
	}
}
