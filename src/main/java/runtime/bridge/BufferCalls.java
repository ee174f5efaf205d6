/*
 * Static wrappers for int appends, an empty start string, String.length and
 * DataInputStream.readFully.
 */
package runtime.bridge;

public final class BufferCalls {

	private static int state = 1;

	public static int state() {
		return state;
	}

	public static StringBuilder appendInt(StringBuilder builder, int value) {
		return builder.append(value);
	}

	/** The empty text that built-up strings start from. */
	public static String label() {
		return "";
	}

	public static int length(String text) {
		return text.length();
	}

	public static void readFully(java.io.DataInputStream stream, byte[] bytes) throws java.io.IOException {
		// readFully blocks until the whole array is filled and throws EOFException if the stream
		// ends first.
		stream.readFully(bytes);
	}
}
