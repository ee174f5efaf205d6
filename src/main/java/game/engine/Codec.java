package game.engine;

import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStoreException;

public final class Codec {

	/** Record 1 of the record store named name, or null when nothing is stored there. */
	public static byte[] readFile(String name) {
		try {
			return Store.readFile(name);
		} catch (RecordStoreException e) {
			return null;
		}
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static void writeString(DataOutputStream out, String text) throws IOException {
		out.writeUTF(text);
	}
}
