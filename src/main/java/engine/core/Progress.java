/*
 * getStage always returns 1, because the private stage is never reassigned.
 */
package engine.core;

public final class Progress {

	private static int stage = 1;

	public static int getStage() {
		return stage;
	}
}
