/*
 * Tags a byte stream with one byte and carries either a writable in-memory buffer or a readable
 * byte array. The one-byte constructor sets up the write side, the two-argument constructor sets
 * up the read side, and the no-argument constructor sets up neither. The public accessors reach
 * the streams through static helpers that return null whenever their engine check fails. close
 * shuts whichever streams those helpers return and logs an IOException message instead of throwing
 * it.
 */
package game.sprite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Channel implements ByteHandle {
	private ByteArrayOutputStream byteBuffer = null;
	private DataOutputStream output = null;
	private DataInputStream input = null;
	public byte tag;

	public Channel() {
	}

	public Channel(byte v) {
		tag = v;
		// The buffer starts with room for 1024 bytes and grows as more data is written.
		byteBuffer = new ByteArrayOutputStream(1024);
		output = new DataOutputStream(byteBufferOf(this));
	}

	public Channel(byte v, byte[] data) {
		tag = v;
		input = new DataInputStream(new ByteArrayInputStream(data));
	}

	// private static helpers

	private static DataOutputStream outputOf(Channel c) {
		DataOutputStream result = null;
		if (Game.GameEngine.Limits.count() > 0) {
			result = c.output;
		}
		return result;
	}

	private static ByteArrayOutputStream byteBufferOf(Channel c) {
		ByteArrayOutputStream result = null;
		if (Game.GameEngine.TextUtils.compare() > 0) {
			result = c.byteBuffer;
		}
		return result;
	}

	private static DataInputStream inputOf(Channel c) {
		DataInputStream result = null;
		if (Game.GameEngine.Accessor.compare() < 0) {
			result = c.input;
		}
		return result;
	}

	public final byte[] payload() {
		return Game.Buffers.toByteArray(byteBufferOf(this));
	}

	public final int readValue() throws IOException {
		return Game.GameEngine.Accessor.readValue(inputOf(this));
	}

	public final DataInputStream getInput() {
		return inputOf(this);
	}

	public final DataOutputStream getOutput() {
		return outputOf(this);
	}

	public final void close() {
		try {
			if (inputOf(this) != null) {
				main.Clock.close(inputOf(this));
			}

			if (outputOf(this) != null) {
				Game.GameEngine.Limits.close(outputOf(this));
			}
		} catch (IOException e) {
			String message = null;
			if (main.Accessor.compare() <= 0) {
				message = e.getMessage();
			}

			// The logged message stays null when main.Accessor.compare() is positive, so the
			// exception's text is dropped in that case.
			Game.GameEngine.TextUtils.log(message);
		}
	}
}
