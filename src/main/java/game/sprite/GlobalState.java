/*
 * Holds shared static counters, flags and a timestamp as plain mutable fields with zero or false
 * defaults.
 */
package game.sprite;

public final class GlobalState {
	public static int value = 0;

	public static int running = 0;

	public static boolean frameCounter = false;

	public static long lastFpsTime = 0L;

	public static int repeatCount = 0;

	public static int pathIndex = 0;
}
