package support.calls;

import game.sprite.SessionListener;
import game.sprite.cursor2;

public final class ListenerCalls {

	public static SessionListener listener(cursor2 cursor) {
		return (SessionListener) cursor.buttons;
	}
}
