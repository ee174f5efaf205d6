/*
 * Reports a mode of 1. The field is private and never reassigned, so getMode always returns 1.
 */
package Client.gameEngine;

public final class timerConfig {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}
}
