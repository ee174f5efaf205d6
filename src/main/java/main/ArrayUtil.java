/*
 * Each getter returns a private static set to -1 that nothing here changes.
 */
package main;

public final class ArrayUtil {

	private static int table = -1;
	private static int mode = -1;

	public static int getTable() {
		return table;
	}

	public static int mode() {
		return mode;
	}

	private static int sizeCheck = -1;

	public static int sizeCheck() {
		return sizeCheck;
	}
}
