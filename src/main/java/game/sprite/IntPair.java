/*
 * Holds two public int values, both zero until assigned, with no checks.
 */
package game.sprite;

public final class IntPair {

	public int first;

	public int second;
}
