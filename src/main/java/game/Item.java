/*
 * Pairs a short code with an int count.
 */
package game;

public final class Item {

	public short code;
	public int count;
}
