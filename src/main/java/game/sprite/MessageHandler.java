package game.sprite;

// The session's message handler: the reader hands it every incoming message but -27.
public final class MessageHandler implements Decodable {

	private final cursor2 session;

	public MessageHandler(cursor2 session) {
		this.session = session;
	}

	public final void handle(Channel message) {
		switch (message.tag) {
		// later issues add here the messages their parts take
		default:
			message.close();
		}
	}

	public final void onConnected(boolean flag) {
		if (flag) {
			LinkStatus.value = 1;
		}
	}

	public final void onDisconnect(boolean flag) {
		toServerSelect(flag);
	}

	public final void setFocused(boolean flag) {
		toServerSelect(flag);
	}

	// closes the session; for the active one (flag) the program goes back to the server select,
	// with a notice that names the server
	private void toServerSelect(boolean flag) {
		session.close();
		if (flag) {
			backgroundTile.setup(GameEngine.instance.state.labels[GameScreen.speed], null, 5);
			backgroundTile.start();
			blockStart screen = new blockStart();
			screen.initialize();
			screen.show();
		}
	}
}
