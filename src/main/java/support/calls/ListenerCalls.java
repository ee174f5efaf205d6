/*
 * Reads a session's handler and casts it to SessionListener, so any other handler type throws
 * ClassCastException.
 */
package support.calls;

import game.sprite.SessionListener;
import game.sprite.GameSession;

public final class ListenerCalls {

	public static SessionListener listener(GameSession session) {
		return (SessionListener) session.handler;
	}
}
