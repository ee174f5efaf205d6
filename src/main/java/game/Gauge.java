/*
 * Holds an int value that level() returns unchanged.
 */
package game;

public final class Gauge {

	public int value;

	public int level() {
		return value;
	}
}
