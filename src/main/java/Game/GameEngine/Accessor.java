/*
 * Gives a fixed comparison value of -1, and reads one int from a data stream.
 */
package Game.GameEngine;

public final class Accessor {

	private static int compare = -1;

	public static int compare() {
		return compare;
	}

	public static int readValue(java.io.DataInputStream in) throws java.io.IOException {
		// Reads four bytes, high byte first, and throws EOFException if the stream ends early.
		return in.readInt();
	}
}
