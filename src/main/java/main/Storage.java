package main;

public final class Storage {

	private static int check = -1;

	public static int check() {
		return check;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static int getFourthNumber() {
		return game.sprite.GameSettings.fourthNumber;
	}

	public static boolean isThirdOptionOn() {
		return game.sprite.GameSettings.thirdOption;
	}

	/** The value game.engine.SettingsStore.write kept under key: record 1 of that store, in UTF-8. */
	public static String read(String key) {
		try {
			// an empty value is kept as an empty record, which reads back as null
			byte[] value = game.engine.Store.readFile(key);
			return value == null ? "" : new String(value, "UTF-8");
		} catch (javax.microedition.rms.RecordStoreException e) {
			throw new RuntimeException(e.toString());
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e.toString());
		}
	}
}
