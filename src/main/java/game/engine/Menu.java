/*
 * Static one-line wrappers over DataInputStream, DataOutputStream, StringBuilder and the system
 * clock; IOExceptions pass to the caller.
 */
package game.engine;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Menu {

	/** The time a new list is stamped with. */
	public static long newCodec() {
		return System.currentTimeMillis();
	}

	public static String readString(DataInputStream in) throws IOException {
		return in.readUTF();
	}

	/**
	 * Only the low 8 bits are written, so 300 is written as 44.
	 */
	public static void writeByte(DataOutputStream out, int value) throws IOException {
		out.writeByte(value);
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}
}
