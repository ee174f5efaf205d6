/*
 * Wraps StringBuffer.append, DataInputStream.available, stack-trace printing and decoding through
 * Accessor.decodeChars in static calls.
 */
package runtime.bridge;

import java.io.DataInputStream;
import java.io.IOException;

public final class StreamCalls {

	public static StringBuffer append(StringBuffer buffer, String text) {
		return buffer.append(text);
	}

	public static int available(DataInputStream stream) throws IOException {
		// available is an estimate of the bytes readable without blocking, not the stream's
		// remaining length.
		return stream.available();
	}

	public static void report(Exception exception) {
		exception.printStackTrace();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
