package game.sprite;

/**
 * The session a request goes out on.
 */
public interface StoreHandle {

	public abstract void send(Channel channel);
}
