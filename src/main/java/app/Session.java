/*
 * Offers a static pendingReset hook whose call changes no state at all.
 */
package app;

public final class Session {

	public static void pendingReset() {
	}
}
