/*
 * Exposes a fixed index of 1 through getIndex, and nothing here changes it.
 */
package app.bridge;

public final class Frame {

	private static int index = 1;

	public static int getIndex() {
		return index;
	}
}
