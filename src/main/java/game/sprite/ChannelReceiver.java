/*
 * Callback interface whose implementers are handed a Channel through receive.
 */
package game.sprite;

public interface ChannelReceiver {

	void receive(Channel channel);
}
