/*
 * expireTimeout returns at once without reading or changing any state.
 */
package game.sprite;

public final class Timeouts {

	public static void expireTimeout() {
	}
}
