/*
 * isBlocked always returns -1, because the private value is never reassigned.
 */
package engine.core;

public final class BlockState {

	private static int blocked = -1;

	public static int isBlocked() {
		return blocked;
	}
}
