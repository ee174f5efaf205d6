/*
 * Holds one mutable integer amount per instance, zero by default.
 */
package game;

public final class Tally {

	public int amount;
}
