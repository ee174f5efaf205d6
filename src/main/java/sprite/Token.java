/*
 * Persists name-and-flag tokens between runs. load reads a short count, then that many string/byte
 * pairs, from a file whose name is decoded from the code table; it fills a new stored index,
 * builds a message from both counts and hands the starting clock to Log.set. save writes the count
 * of Accessor.keys() entries and then each entry's name and flag to a second decoded file name, in
 * the same layout load reads. Both paths reach the shared static fields through getters gated on
 * Input.size().
 */
package sprite;

import game.Bytes;
import game.engine.Codec;
import game.engine.Input;
import game.engine.Log;
import game.engine.Menu;
import game.engine.Store;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import main.Accessor;
import main.Assets;
import main.Sagas;

public final class Token {
    public String name;
    private byte flag;
    public static TimedList sourceIndex;
    private static TimedList storedIndex;
    private static final short[] codeTable;

    static {
        // Both indexes start as empty lists at class load, so the fields hold lists before load
        // ever runs.
        Token.sourceIndex = new TimedList(Menu.newCodec());
        Token.storedIndex = new TimedList(Menu.newCodec());
    }

    public Token(final String rawName, final byte rawValue) {
        this.name = rawName;
        this.flag = rawValue;
    }

    /**
     * Reads the stored tokens into a fresh stored index; when nothing is stored, only the
     * clock taken at the start is handed back.
     */
    public static void load() {
        final TimedList loadTime = new TimedList(Menu.newCodec());
        final byte[] rawBytes;
        // The file name comes from decoding table slice 0..10 with key 1422; a null read skips
        // parsing but still passes the clock on.
        if ((rawBytes = Codec.readFile(Codec.decode(getCodeTable(), 0, 11, 1422))) == null) {
            Log.set(Log.current(), loadTime);
            return;
        }
        // The stored index is replaced only once bytes were read, so a null read leaves the
        // previous list in place.
        Token.storedIndex = new TimedList(Menu.newCodec());
        final DataInputStream stream = new DataInputStream(new ByteArrayInputStream(rawBytes));
        try {
            final short rawCount = Input.readShort(stream);
            final String[] w = new String[rawCount];
            final byte[] b = new byte[rawCount];
            for (int i = 0; i < rawCount; ++i) {
                w[i] = Menu.readString(stream);
                b[i] = Log.readByte(stream);
                Store.add(getStoredIndex(), new Token(w[i], b[i]));
            }
            Sagas.close(stream);
        } catch (IOException readError) {
            Log.error(readError);
        }
        // The message joins decoded slices 11..19 and 20..31 with the key count and the stored
        // count, e.g. 3 keys and 5 stored tokens.
        Menu.append(Accessor.append(Menu.append(new StringBuilder(Codec.decode(getCodeTable(), 11, 9, 2283)), Log.count(Accessor.keys())), Assets.decode(getCodeTable(), 20, 12, 2867)), Log.count(getStoredIndex()));
        Log.flush();
        Log.set(Log.current(), loadTime);
    }

    public static void save() {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final DataOutputStream dataOut = new DataOutputStream(stream);
        try {
            Accessor.writeCount(dataOut, Log.count(Accessor.keys()));
            for (int i = 0; i < Log.count(Accessor.keys()); ++i) {
                Codec.writeString(dataOut, Store.nameOf((Token) Log.get(Accessor.keys(), i)));
                final Token entry = (Token) Log.get(Accessor.keys(), i);
                // A non-positive Input.size() writes 0 in place of each entry's flag.
                Menu.writeByte(dataOut, (Input.size() > 0) ? entry.flag : 0);
            }
            // The output name comes from slice 32..42 with key 1042, a different slice from the
            // one load decodes.
            Store.writeFile(Accessor.decode(getCodeTable(), 32, 11, 1042), Bytes.toByteArray(stream));
            Store.close(dataOut);
        } catch (Exception writeError) {
            Log.error(writeError);
        }
    }

    // The encoded string table is only handed out while the input size is positive.
    private static short[] getCodeTable() {
        return (Input.size() > 0) ? Token.codeTable : null;
    }

    private static TimedList getStoredIndex() {
        return (Input.size() >= 0) ? Token.storedIndex : null;
    }

    static {
        // The 43 values form four slices, 0..10, 11..19, 20..31 and 32..42, each read by one
        // decode call above.
        codeTable = new short[]{1479, 1507, 1519, 1513, 1515, 1501, 1505, 1531, 1532, 1517, 1515, 2205, 2232, 2251, 2200, 2178, 2193, 2190, 2262, 2251, 2835, 2885, 2913, 2942, 2912, 2835, 2880, 2906, 2889, 2902, 2830, 2835, 1115, 1151, 1139, 1141, 1143, 1089, 1149, 1127, 1120, 1137, 1143};
    }
}
