/*
 * readShort reads two big-endian bytes from in, and size() always returns 1.
 */
package game.engine;

public final class Input {

	private static int size = 1;

	public static int size() {
		return size;
	}

	public static short readShort(java.io.DataInputStream in) throws java.io.IOException {
		return in.readShort();
	}
}
