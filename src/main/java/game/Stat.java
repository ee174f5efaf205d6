/*
 * Holds one mutable integer level per instance, zero by default.
 */
package game;

public final class Stat {

	public int level;
}
