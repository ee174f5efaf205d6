/*
 * Gives read-only access to a private static int that starts at 1.
 */
package main;

public final class Marker {

	private static int mark = 1;

	public static int mark() {
		return mark;
	}
}
