/*
 * Closes a data input stream and reads a private int that starts at -1.
 */
package main;

public final class Streams {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}

	public static void closeInput(java.io.DataInputStream in) throws java.io.IOException {
		in.close();
	}
}
