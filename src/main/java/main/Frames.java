/*
 * count always returns -1; its private field is never reassigned here.
 */
package main;

public final class Frames {

	private static int count = -1;

	public static int count() {
		return count;
	}
}
