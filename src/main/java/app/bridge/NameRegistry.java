/*
 * Exposes a fixed name count of -1 through readNameCount, and nothing here changes it.
 */
package app.bridge;

public final class NameRegistry {

	private static int readNameCount = -1;

	public static int readNameCount() {
		return readNameCount;
	}
}
