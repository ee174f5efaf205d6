/*
 * Exposes a fixed clock phase of 1 through clockPhase, and nothing here changes it.
 */
package app.bridge;

public final class PhaseClock {

	private static int clockPhase = 1;

	public static int clockPhase() {
		return clockPhase;
	}
}
