/*
 * Holds one mutable integer count per instance, zero by default.
 */
package game;

public final class Unit {

	public int count;
}
