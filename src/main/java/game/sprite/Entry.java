/*
 * Holds one signed 16-bit value, ranging from -32768 to 32767.
 */
package game.sprite;

public final class Entry {

	public short value;
}
