/*
 * Holds a single mutable count as a public int.
 */
package game;

public final class Counter {
	public int count;
}
