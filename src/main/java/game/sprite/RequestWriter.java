package game.sprite;

/**
 * The writer of outgoing requests: what goes out through its handle is queued on the session.
 */
public final class RequestWriter extends StreamWriter implements StoreHandle {

	private final GameSession session;

	public RequestWriter(GameSession session) {
		this.session = session;
		handle = this;
	}

	public void send(Channel channel) {
		Game.GameEngine.Assets.process(session, channel);
	}

	// no request of the program's jobs goes out through these two
	public void dispatchDefault() {
	}

	public void write5(String text) {
	}
}
