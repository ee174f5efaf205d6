/*
 * Two private static ints, both starting at 1, are read by count() and getSavedWidth().
 */
package main;

public final class Layout {

	private static int count = 1;
	private static int savedWidth = 1;

	public static int count() {
		return count;
	}

	public static int getSavedWidth() {
		return savedWidth;
	}
}
