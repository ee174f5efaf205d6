package engine.io;

import game.sprite.Message;
import game.sprite.cursor2;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamUtil {

	// the traffic text before any byte has come in
	public static String emptyTraffic() {
		return "";
	}

	public static void writeByte(DataOutputStream out, byte value) throws IOException {
		out.writeByte(value);
	}

	public static void closeMessage(Message message) {
		message.close();
	}

	public static DataInputStream inputOf(cursor2 cursor) {
		return cursor.input;
	}

	public static Thread codeTableOf(cursor2 cursor) {
		return cursor.codeTable;
	}

	public static boolean isActive(cursor2 cursor) {
		return cursor.offsetY;
	}

	public static void reset() {
		System.gc();
	}

	public static StringBuilder appendInt(StringBuilder builder, int value) {
		return builder.append(value);
	}
}
