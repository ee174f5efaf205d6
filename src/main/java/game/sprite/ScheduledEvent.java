/*
 * Holds frameReady, a single static flag that starts false and is shared program-wide rather than
 * per instance.
 */
package game.sprite;

public final class ScheduledEvent {
	public static boolean frameReady;
}
