/*
 * Writes to out, which must be set first: four bytes per write call, or a counted UTF list;
 * IOExceptions are printed, not thrown.
 */
package game;

import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamWriter {

	public DataOutputStream out;

	/**
	 * Type, subtype and amount take 1 + 1 + 2 bytes, with amount big-endian.
	 */
	public void write(byte type, byte subtype, short amount) {
		try {
			out.writeByte(type);
			out.writeByte(subtype);
			out.writeShort(amount);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Writes the element count, then each element as UTF text. */
	public void processVector(game.sprite.BoundedVector vector) {
		try {
			out.writeShort(vector.size());
			for (int i = 0; i < vector.size(); i++) {
				out.writeUTF(String.valueOf(vector.elementAt(i)));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
