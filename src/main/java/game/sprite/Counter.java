/*
 * Mutable holder of one public integer total that callers read and write directly.
 */
package game.sprite;

public final class Counter {
	public int total;

	public final void setCount(int count) {
	}
}
