/*
 * Keeps a user status of 1 and casts a session's handler to MessageHandler.
 */
package engine.proxy;

public final class Sessions {

	private static int userStatus = 1;

	public static int getUserStatus() {
		return userStatus;
	}

	public static game.sprite.MessageHandler handlerOf(game.sprite.GameSession session) {
		return (game.sprite.MessageHandler) session.handler;
	}
}
