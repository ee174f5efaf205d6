/*
 * Holds an int value that read() returns unchanged.
 */
package game;

public final class Meter {

	public int value;

	public int read() {
		return value;
	}
}
