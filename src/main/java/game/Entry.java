/*
 * Pairs an id with an amount, both as public ints.
 */
package game;

public final class Entry {

	public int amount;
	public int id;
}
