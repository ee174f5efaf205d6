/*
 * Reads the reader thread that a game session holds.
 */
package support.calls;

import game.sprite.GameSession;

public final class ReaderCalls {

	public static Thread readerThread(GameSession session) {
		return session.readerThread;
	}
}
