package support.calls;

import game.sprite.Decodable;
import game.sprite.cursor2;

public final class ListenerCalls {

	public static Decodable listener(cursor2 cursor) {
		return cursor.buttons;
	}
}
