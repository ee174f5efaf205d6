/*
 * Holds one mutable integer rank per instance, zero by default.
 */
package game;

public final class RankedItem {

	public int rank;
}
