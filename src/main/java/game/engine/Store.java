package game.engine;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import sprite.Token;

public final class Store {

	public static void add(Vector list, Token token) {
		list.addElement(token);
	}

	/** Notes in the image-source index where the named image came from, once a name. */
	public static void index(String name, byte source) {
		Vector index = main.Accessor.keys();
		for (int i = 0; i < index.size(); i++) {
			if (nameOf((Token) index.elementAt(i)).equals(name)) {
				return;
			}
		}
		add(index, new Token(name, source));
	}

	public static String nameOf(Token token) {
		return token.name;
	}

	/** Keeps data as record 1 of the record store named name. */
	public static void writeFile(String name, byte[] data) throws RecordStoreException {
		RecordStore store = RecordStore.openRecordStore(name, true);
		try {
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
		} finally {
			store.closeRecordStore();
		}
	}

	/** Record 1 of the record store named name; null where that record is empty. */
	public static byte[] readFile(String name) throws RecordStoreException {
		RecordStore store = RecordStore.openRecordStore(name, false);
		try {
			return store.getRecord(1);
		} finally {
			store.closeRecordStore();
		}
	}

	public static void close(DataOutputStream out) throws IOException {
		out.close();
	}
}
