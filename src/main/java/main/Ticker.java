/*
 * Two private static ints, readFlag starting at 1 and tick at -1, each with a getter.
 */
package main;

public final class Ticker {

	private static int readFlag = 1;
	private static int tick = -1;

	public static int readFlag() {
		return readFlag;
	}

	public static int tick() {
		return tick;
	}
}
