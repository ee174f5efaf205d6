/*
 * Copies the bytes a byte stream has collected into a new array.
 */
package game;

import java.io.ByteArrayOutputStream;

public final class Bytes {

	public static byte[] toByteArray(ByteArrayOutputStream out) {
		return out.toByteArray();
	}
}
