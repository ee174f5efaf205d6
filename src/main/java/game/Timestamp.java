/*
 * Holds one mutable long time per instance, zero by default.
 */
package game;

public final class Timestamp {
	public long time;
}
