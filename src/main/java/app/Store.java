/*
 * Holds one static stored count that starts at -1 and is only read through getStoredCount().
 */
package app;

public final class Store {

	private static int storedCount = -1;

	public static int getStoredCount() {
		return storedCount;
	}
}
