/*
 * Wraps a byte array as a packet's data.
 */
package game;

public final class Packet {
	public byte[] data;
}
