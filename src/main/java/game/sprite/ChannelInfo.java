/*
 * Carries one channel number, held as a byte from -128 to 127.
 */
package game.sprite;

public final class ChannelInfo {

	public byte channel;
}
