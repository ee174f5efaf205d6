/*
 * Copies everything written to a byte buffer into a new byte array.
 */
package Game;

import java.io.ByteArrayOutputStream;

public final class Buffers {

	public static byte[] toByteArray(ByteArrayOutputStream buffer) {
		return buffer.toByteArray();
	}
}
