/*
 * Holds one mutable integer quantity per instance, zero by default.
 */
package game;

public final class Reward {

	public int quantity;
}
