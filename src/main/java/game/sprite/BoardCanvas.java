/*
 * Stores bytes by index into one shared static array.
 */
package game.sprite;

public final class BoardCanvas {

	public static byte[] bytes = new byte[0];

	public static void writeByte(int index, byte value) {
		// Any index throws ArrayIndexOutOfBoundsException while bytes is still empty.
		bytes[index] = value;
	}
}
