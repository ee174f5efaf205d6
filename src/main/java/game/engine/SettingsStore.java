/*
 * Stores a setting as UTF-8 bytes through Store.writeFile and turns record-store and encoding
 * failures into RuntimeException; decode forwards to Accessor.decodeChars.
 */
package game.engine;

import javax.microedition.rms.RecordStoreException;

public final class SettingsStore {

	private static int check = 1;

	public static int check() {
		return check;
	}

	/** Keeps value as the one record of the record store named key. */
	public static void write(String key, String value) {
		try {
			// value must be non-null; "ab" stores two bytes, and accented letters take two each.
			Store.writeFile(key, value.getBytes("UTF-8"));
		} catch (RecordStoreException e) {
			throw new RuntimeException(e.toString());
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e.toString());
		}
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
