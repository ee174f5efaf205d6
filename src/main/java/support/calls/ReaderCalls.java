package support.calls;

import game.sprite.cursor2;

public final class ReaderCalls {

	public static Thread readerThread(cursor2 cursor) {
		return cursor.angleTable;
	}
}
