package engine.proxy;

import game.sprite.cursor2;
import java.io.DataInputStream;
import java.io.IOException;

public final class Connections {

	public static DataInputStream inputOf(cursor2 cursor) {
		return cursor.input;
	}

	// the session whose byte counts the traffic text shows
	public static cursor2 traffic() {
		return cursor2.dirtyCursor();
	}

	public static StringBuilder appendInt(StringBuilder builder, int value) {
		return builder.append(value);
	}

	public static boolean readFlag(DataInputStream in) throws IOException {
		return in.readBoolean();
	}

	public static boolean isConnected(cursor2 cursor) {
		return cursor.offsetY;
	}

	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
