/*
 * Reads messages from the session's input stream on its own thread and passes each to the
 * session's message handler until reading or reporting fails. Each message begins with a type
 * byte: seven listed types carry a three-byte length with each byte offset by 128, the rest a
 * two-byte length. While the session is ciphered, the type, length and payload bytes pass through
 * GameSession.transform, and a type -27 message installs the key and turns ciphering on for later
 * input. After the loop ends, the handler is told of the disconnect, or sent to if the session
 * connected within 500 ms, and any pending request is released.
 */
package game.sprite;

import engine.Calls;
import engine.proxy.Bytes;
import engine.proxy.Connections;
import engine.proxy.Packets;
import engine.proxy.Sessions;
import engine.proxy.Values;
import main.GameMidlet;

final class PacketReader implements Runnable {
    /**
     * Session whose stream, key, cipher flag and counters this reader uses; it is read only
     * through getCursor.
     */
    private GameSession session;

    private static final short[] ICON_SLOT_OPEN = new short[]{1824, 1762, 1739, 672, 3308, 3269, 992, 1018, 937, 1002, 998, 999, 999, 1004, 1002, 1021, 1021, 937, 955, 948, 937};

    PacketReader(GameSession cursor) {
        this.session = cursor;
    }

    /**
     * Yields the session only while Sessions.getUserStatus() is positive, otherwise null, so every
     * session access below depends on that status.
     */
    private static GameSession getCursor(PacketReader reader) {
        return Sessions.getUserStatus() > 0 ? reader.session : null;
    }

    /**
     * Reports the session's ciphered flag only when Accessor.getMode() is negative; otherwise the
     * type and two-byte length are taken as read.
     */
    private static boolean isCiphered(GameSession cursor) {
        return main.Accessor.getMode() < 0 ? cursor.ciphered : false;
    }

    /**
     * Passes the byte through GameSession.transform when Packets.getCount() is positive, otherwise
     * yields 0.
     */
    private static byte decodeByte(GameSession cursor, byte value) {
        return Packets.getCount() > 0 ? GameSession.transform(cursor, value) : 0;
    }

    /**
     * The table is returned only when Values.getLimit() is negative, else null; the text decoders
     * take it with an offset and count to build the traffic text and log line.
     */
    private static short[] getCodeTable() {
        return Values.getLimit() < 0 ? ICON_SLOT_OPEN : null;
    }

    @Override
    public final void run() {
        while (true) {
            Channel message;
            try {
                // Reading stops as soon as Clock.read reports false for the session.
                if (!main.Clock.read(getCursor(this))) {
                    break;
                }
                byte raw = Bytes.readByte(Connections.inputOf(getCursor(this)));
                byte type;
                if (isCiphered(getCursor(this))) {
                    type = decodeByte(getCursor(this), raw);
                } else {
                    type = raw;
                }
                // Types outside this list take a two-byte big-endian length.
                if (type != -32 && type != -66 && type != 11 && type != -67 && type != -74 && type != -87 && type != 66) {
                    int length;
                    if (isCiphered(getCursor(this))) {
                        byte high = Bytes.readByte(Connections.inputOf(getCursor(this)));
                        byte low = Bytes.readByte(Connections.inputOf(getCursor(this)));
                        // Masking keeps negative bytes from sign-extending: decoded high 0x01 and
                        // low 0x2C give 256 + 44 = 300, and a low byte 0x80 adds 128, not -128.
                        length = (decodeByte(getCursor(this), high) & 0xff) << 8 | decodeByte(getCursor(this), low) & 0xff;
                    } else {
                        length = Values.readLength(Connections.inputOf(getCursor(this)));
                    }
                    byte[] data = new byte[length];
                    int count = 0;
                    int offset = 0;
                    // Reads until the buffer is full or the stream returns -1; on -1 the unread
                    // tail stays zero and the message is still built.
                    while (count != -1 && offset < length) {
                        int read = Calls.read(Connections.inputOf(getCursor(this)), data, offset, length - offset);
                        count = read;
                        if (read > 0) {
                            offset += read;
                            GameSession cursor;
                            (cursor = getCursor(this)).bytesReceived = main.Accessor.lookup(cursor) + (offset + 5);
                            int total = main.Accessor.received(Connections.traffic()) + Calls.sent(Connections.traffic());
                            // Shows received plus sent traffic as whole kilobytes and a tenths
                            // digit: a total of 2560 gives 2560 / 1024 = 2 and 512 / 102 = 5.
                            getCursor(this).trafficText = Calls.toText(main.Accessor.appendText(Connections.appendInt(main.Accessor.appendText(Connections.appendInt(new StringBuilder(), total / 1024), Calls.decodeString(getCodeTable(), 0, 1, 1806)), total % 1024 / 102), main.Accessor.decodeText(getCodeTable(), 1, 2, 1705)));
                        }
                    }
                    // The payload is decoded only after the whole buffer has arrived, byte by byte
                    // in order.
                    if (isCiphered(getCursor(this))) {
                        for (int i = 0; i < data.length; i++) {
                            data[i] = decodeByte(getCursor(this), data[i]);
                        }
                    }
                    message = new Channel(type, data);
                } else {
                    // these types carry a three-byte length, each byte offset by 128
                    int length;
                    // The first byte is the lowest and the third the highest; here decodeByte is
                    // applied whether or not the session is ciphered, for example decoded bytes
                    // -128, -127, -128 give 0 + ((1 + 0) << 8) = 256.
                    byte[] data = new byte[length = decodeByte(getCursor(this), Bytes.readByte(Connections.inputOf(getCursor(this))))
                            + 128
                            + (decodeByte(getCursor(this), Bytes.readByte(Connections.inputOf(getCursor(this))))
                            + 128
                            + (decodeByte(getCursor(this), Bytes.readByte(Connections.inputOf(getCursor(this))))
                            + 128 << 8) << 8)];
                    int offset = 0;
                    int count = 0;
                    while (count != -1 && offset < length) {
                        int read = Calls.read(Connections.inputOf(getCursor(this)), data, offset, length - offset);
                        count = read;
                        if (read > 0) {
                            offset += read;
                            GameSession cursor;
                            (cursor = getCursor(this)).bytesReceived = main.Accessor.lookup(cursor) + (offset + 5);
                            int total = main.Accessor.received(Connections.traffic()) + Calls.sent(Connections.traffic());
                            getCursor(this).trafficText = Calls.toText(main.Accessor.appendText(Connections.appendInt(main.Accessor.appendText(Connections.appendInt(new StringBuilder(), total / 1024), main.Texts.decode(getCodeTable(), 3, 1, 654)), total % 1024 / 102), Bytes.decodeLabel(getCodeTable(), 4, 2, 3239)));
                        }
                    }
                    if (isCiphered(getCursor(this))) {
                        for (int i = 0; i < data.length; i++) {
                            data[i] = decodeByte(getCursor(this), data[i]);
                        }
                    }
                    message = new Channel(type, data);
                }
            } catch (Exception e) {
                break;
            }
            try {
                // A -27 message is consumed here and never reaches the handler.
                if (Packets.typeOf(message) == -27) {
                    // message -27 carries the key used to decode the following input
                    byte keyLength = Bytes.readByte(Calls.streamOf(message));
                    getCursor(this).key = new byte[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        Bytes.keyOf(getCursor(this))[i] = Bytes.readByte(Calls.streamOf(message));
                    }
                    // Each byte is XORed with the already updated byte before it, so each entry
                    // becomes the XOR of all original bytes up to it: [1, 2, 4] becomes [1, 3, 7].
                    for (int i = 0; i < Bytes.keyOf(getCursor(this)).length - 1; i++) {
                        byte[] key = Bytes.keyOf(getCursor(this));
                        int next = i + 1;
                        key[next] = (byte) (key[next] ^ Bytes.keyOf(getCursor(this))[i]);
                    }
                    // Set only after the key is complete, so the messages that follow are decoded
                    // with the full key.
                    getCursor(this).ciphered = true;
                    GameMidlet.paused = Connections.readFlag(Calls.streamOf(message));
                    GameMidlet.status = Bytes.readStatus(Calls.streamOf(message));
                    boolean flag;
                    // Any nonzero byte counts as true.
                    if (Bytes.readByte(Calls.streamOf(message)) != 0) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    GameMidlet.exitCode = flag;
                    Calls.post(Packets.logTag(), Calls.toText(Values.appendBoolean(new StringBuilder(main.Accessor.decodeText(getCodeTable(), 6, 15, 905)), Bytes.isOnline())));
                    // The display is refreshed only when the session is connected,
                    // Bytes.isOnline() holds and nothing is pending.
                    if (Connections.isConnected(getCursor(this)) && Bytes.isOnline() && Bytes.pendingCount() <= 0) {
                        main.Display.refresh();
                    }
                    continue;
                }
                MessageHandler handler = Sessions.handlerOf(getCursor(this));
                // The message goes to the handler only when Accessor.getMode() is negative;
                // otherwise it is dropped and reading goes on.
                if (main.Accessor.getMode() < 0) {
                    handler.handle(message);
                }
                continue;
            } catch (Exception e) {
                // A failure while handling is reported and the loop goes on; if reporting itself
                // throws, reading stops.
                try {
                    Bytes.report(e);
                    continue;
                } catch (Exception reportError) {
                    // stop reading when the error cannot be reported
                }
            }
            break;
        }
        // Runs once the loop has ended, whether through a failed read or a failed report.
        if (main.Accessor.isRunning(getCursor(this))) {
            if (Sessions.handlerOf(getCursor(this)) != null) {
                long now = Connections.currentTimeMillis();
                GameSession cursor = getCursor(this);
                long lastTime;
                if (Sessions.getUserStatus() >= 0) {
                    lastTime = cursor.connectTime;
                } else {
                    lastTime = 0L;
                }
                // More than 500 ms since connectTime means onDisconnect is called with the current
                // connection state; a lastTime of 0 makes the difference the whole current time.
                if (now - lastTime > 500L) {
                    MessageHandler handler = Sessions.handlerOf(getCursor(this));
                    boolean connected = Connections.isConnected(getCursor(this));
                    if (Packets.getCount() > 0) {
                        handler.onDisconnect(connected);
                    }
                } else {
                    // Within 500 ms of connecting, Accessor.send is called instead of reporting a
                    // disconnect.
                    main.Accessor.send(Sessions.handlerOf(getCursor(this)), Connections.isConnected(getCursor(this)));
                }
            }
            GameSession cursor = getCursor(this);
            Request pending;
            if (Sessions.getUserStatus() >= 0) {
                pending = GameSession.pendingOf(cursor);
            } else {
                pending = null;
            }
            // A pending request makes run release the session, when Packets.getCount() is not
            // negative, and return.
            if (pending != null) {
                GameSession owner = getCursor(this);
                if (Packets.getCount() >= 0) {
                    GameSession.release(owner);
                }
                return;
            }
        }
    }
}
