/*
 * Keeps a game server session: outgoing packets are written as a type byte, a two-byte length and
 * a payload, and are XOR-coded against a key table while ciphered is set, with separate send and
 * receive positions in that table. connect stores the target, allows one attempt every 50 ms,
 * tears down the old state through closeStreams and starts a SessionWorker thread. Received
 * channels are counted and handed to the EventPump, whose queued entries flushQueue drains for
 * processing. A shared static instance is returned by current(), and the static closed flag and
 * receivedCount are shared by every instance.
 */
package game.sprite;

import engine.Trace;
import engine.io.Flags;
import engine.io.NetUtil;
import engine.io.PacketUtil;
import engine.io.StreamUtil;
import engine.io.ThreadUtil;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.SocketConnection;
import main.Gate;
import main.Platform;
import main.Streams;

/**
 * Implements ChannelReceiver through receive, which feeds incoming channels into this session's
 * EventPump.
 */
public final class GameSession implements ChannelReceiver {
    public static boolean closed;
    /**
     * The handler is assigned in a static block after construction, so the MessageHandler is given
     * the already built shared instance.
     */
    private static GameSession currentSession = new GameSession();
    static {
        currentSession.handler = new MessageHandler(currentSession);
    }
    /**
     * A second instance returned by bufferCursor; no handler is assigned to it here.
     */
    private static GameSession ImageBuffer = new GameSession();
    /**
     * Read only through backgroundTable; connect passes entries 0 to 17 and 18 to 27 to two text
     * helpers to build its log line.
     */
    private static final short[] backgroundImage = new short[]{510, 466, 467, 467, 472, 478, 457, 413, 457, 466, 413, 391, 413, 468, 461, 413, 384, 413, 1956, 1956, 1961, 2041, 2022, 2043, 2045, 1961, 1972, 1961};
    private static int receivedCount;
    public DataInputStream input;
    public SessionHandler handler;
    public boolean offsetY = true;
    public boolean enabled;
    public boolean connecting;
    public Thread readerThread;
    public Thread pumpThread;
    public int bytesSent;
    public int bytesReceived;
    boolean ciphered;
    public byte[] key = null;
    long connectTime;
    public String trafficText;
    private DataOutputStream output;
    private ServerConnection holder;
    /**
     * Built with this session, and reached only through queueOf, which yields null unless
     * PacketUtil.mode() is positive.
     */
    private final EventPump queue = new EventPump(this);
    private Thread sendThread;
    /**
     * Both key positions are reset to 0 by closeStreams, so each new connection starts coding at
     * the first table entry.
     */
    private byte receiveKeyIndex;
    private byte sendKeyIndex;
    /**
     * Earliest time the next connect attempt may run; starting at 0 lets the first attempt
     * through.
     */
    private long nextFlushTime = 0L;

    public GameSession() {
        this.trafficText = StreamUtil.emptyTraffic();
    }

    // XORs the byte with the next entry of the rolling key table
    private byte encodeByte(byte bl) {
        // The current send position is read before it is advanced, so its entry codes this byte;
        // with a 4-entry table, position 3 codes the byte with entry 3, moves to 4, then wraps to
        // 0.
        byte[] byArray = NetUtil.keyTable(this);
        byte by = GameSession.sendKeyIndexOf(this);
        this.sendKeyIndex = (byte)(by + 1);
        // Masking both operands with 0xFF keeps them in 0 to 255 before the XOR; the cast back to
        // byte keeps the same low eight bits.
        byte by2 = (byte)(byArray[by] & 0xFF ^ bl & 0xFF);
        if (GameSession.sendKeyIndexOf(this) >= NetUtil.keyTable(this).length) {
            this.sendKeyIndex = (byte)(GameSession.sendKeyIndexOf(this) % NetUtil.keyTable(this).length);
        }
        return by2;
    }

    /**
     * Mirrors encodeByte but walks the receive position; because XOR undoes itself, coding a byte
     * twice with the same entry gives back the original.
     */
    static byte transform(GameSession gameSession, byte bl) {
        byte[] byArray = NetUtil.keyTable(gameSession);
        byte by = GameSession.receiveKeyIndexOf(gameSession);
        // This uses receiveKeyIndex, while encodeByte uses sendKeyIndex; the two counters move on their own
        // and never share a position.
        gameSession.receiveKeyIndex = (byte)(by + 1);
        byte by2 = (byte)(byArray[by] & 0xFF ^ bl & 0xFF);
        if (GameSession.receiveKeyIndexOf(gameSession) >= NetUtil.keyTable(gameSession).length) {
            gameSession.receiveKeyIndex = (byte)(GameSession.receiveKeyIndexOf(gameSession) % NetUtil.keyTable(gameSession).length);
        }
        return by2;
    }

    static ServerConnection connection(GameSession gameSession) {
        return GameSession.readHolder(gameSession);
    }

    /**
     * Returns the shared instance only when Streams.mode() is negative, otherwise null, so callers
     * must handle null.
     */
    public static GameSession current() {
        GameSession gameSession;
        if (Streams.mode() < 0) {
            gameSession = currentSession;
        } else {
            gameSession = null;
        }
        return gameSession;
    }

    /**
     * Forwards to the private send only when NetUtil.mode() is negative; otherwise the channel is
     * dropped without any write.
     */
    static void send(GameSession gameSession, Channel channel) {
        if (NetUtil.mode() < 0) {
            gameSession.send(channel);
        }
    }

    static void setConnection(GameSession gameSession, ServerConnection connection) {
        gameSession.holder = connection;
    }

    static void setOutput(GameSession gameSession, DataOutputStream dataOutputStream) {
        gameSession.output = dataOutputStream;
    }

    static EventPump task(GameSession gameSession) {
        return GameSession.queueOf(gameSession);
    }

    /**
     * Returns the second static instance when Flags.mode() is positive, otherwise null.
     */
    public static GameSession bufferCursor() {
        GameSession gameSession;
        if (Flags.mode() > 0) {
            gameSession = ImageBuffer;
        } else {
            gameSession = null;
        }
        return gameSession;
    }

    // Writes the packet type, the payload length and the payload, XOR-encoded while ciphered is set
    private void send(Channel channel) {
        int i = 0;
        // Locking on the session keeps one packet's bytes and its send-key advances together, so
        // two senders cannot interleave bytes or key positions.
        synchronized (this) {
            byte[] byArray;
            // When Platform.mode() is positive the payload is treated as absent and only the type
            // and a zero length are written.
            if (Platform.mode() <= 0) {
                byArray = channel.payload();
            } else {
                byArray = null;
            }
            try {
                if (GameSession.cipheredOf(this)) {
                    byte by = GameSession.encodeOf(this, PacketUtil.typeOf(channel));
                    StreamUtil.writeByte(GameSession.streamOf(this), by);
                } else {
                    StreamUtil.writeByte(GameSession.streamOf(this), PacketUtil.typeOf(channel));
                }
                if (byArray != null) {
                    int n = byArray.length;
                    if (GameSession.cipheredOf(this)) {
                        // The length goes high byte first, then low byte, each coded in turn; a
                        // 300-byte payload gives 0x01 then 0x2C before coding.
                        byte by = GameSession.encodeOf(this, (byte)(n >> 8));
                        StreamUtil.writeByte(GameSession.streamOf(this), by);
                        byte by1 = GameSession.encodeOf(this, (byte)n);
                        StreamUtil.writeByte(GameSession.streamOf(this), by1);
                    } else {
                        Platform.writeLength(GameSession.streamOf(this), n);
                    }
                    if (GameSession.cipheredOf(this)) {
                        // The payload array is coded in place, so the channel's own bytes are
                        // changed once this loop runs.
                        for (; i < byArray.length; ++i) {
                            byArray[i] = GameSession.encodeOf(this, byArray[i]);
                        }
                    }
                    DataOutputStream dataOutputStream = GameSession.streamOf(this);
                    // The payload bytes reach the stream only when Flags.mode() is positive,
                    // although the length and byte count are still updated.
                    if (Flags.mode() > 0) {
                        dataOutputStream.write(byArray);
                    }
                    // bytesSent adds the payload length plus 5 for each packet, so a 10-byte
                    // payload adds 15.
                    this.bytesSent = Trace.bodyImageOf(this) + (byArray.length + 5);
                } else {
                    // With no payload, a zero length is still written, coded like any other, so
                    // every packet carries a length field.
                    if (GameSession.cipheredOf(this)) {
                        StreamUtil.writeByte(GameSession.streamOf(this), GameSession.encodeOf(this, (byte) 0));
                        StreamUtil.writeByte(GameSession.streamOf(this), GameSession.encodeOf(this, (byte) 0));
                    } else {
                        Platform.writeLength(GameSession.streamOf(this), 0);
                    }
                    this.bytesSent = Trace.bodyImageOf(this) + 5;
                }
                DataOutputStream dataOutputStream = GameSession.streamOf(this);
                // Flushing after each packet pushes it out at once instead of leaving it in the
                // stream buffer.
                if (ThreadUtil.mode() <= 0) {
                    dataOutputStream.flush();
                }
            }
            catch (IOException iOException) {
                // Write failures are reported and not rethrown, and key positions used before the
                // failure stay advanced.
                NetUtil.report(iOException);
            }
        }
    }

    /**
     * Like the other accessors below, this returns the field when a mode check passes and a
     * default value otherwise.
     */
    private static EventPump queueOf(GameSession gameSession) {
        EventPump eventPump;
        if (PacketUtil.mode() > 0) {
            eventPump = gameSession.queue;
        } else {
            eventPump = null;
        }
        return eventPump;
    }

    private static byte sendKeyIndexOf(GameSession gameSession) {
        byte by;
        if (NetUtil.mode() <= 0) {
            by = gameSession.sendKeyIndex;
        } else {
            by = 0;
        }
        return by;
    }

    private static ServerConnection readHolder(GameSession gameSession) {
        ServerConnection connection;
        if (Streams.mode() <= 0) {
            connection = gameSession.holder;
        } else {
            connection = null;
        }
        return connection;
    }

    private static byte receiveKeyIndexOf(GameSession gameSession) {
        byte by;
        if (Flags.mode() > 0) {
            by = gameSession.receiveKeyIndex;
        } else {
            by = 0;
        }
        return by;
    }

    private static boolean cipheredOf(GameSession gameSession) {
        boolean bl;
        if (NetUtil.mode() < 0) {
            bl = gameSession.ciphered;
        } else {
            bl = false;
        }
        return bl;
    }

    private static DataOutputStream streamOf(GameSession gameSession) {
        DataOutputStream dataOutputStream;
        if (Flags.mode() >= 0) {
            dataOutputStream = gameSession.output;
        } else {
            dataOutputStream = null;
        }
        return dataOutputStream;
    }

    // Resets the key state and releases the connection, streams and threads
    private static void closeStreams(GameSession gameSession) {
        // Every resource is closed and then its field cleared, in order: the connection, the
        // output stream, the input stream and two threads.
        if (Flags.mode() >= 0) {
            // Clearing the key and zeroing both positions means the next connection codes from the
            // start of the table.
            gameSession.key = null;
            gameSession.receiveKeyIndex = 0;
            gameSession.sendKeyIndex = 0;
            try {
                gameSession.enabled = false;
                gameSession.connecting = false;
                if (GameSession.readHolder(gameSession) != null && GameSession.connectionOf(GameSession.readHolder(gameSession)) != null) {
                    StreamUtil.closeConnection(GameSession.readHolder(gameSession));
                }
                gameSession.holder = null;
                if (GameSession.streamOf(gameSession) != null) {
                    PacketUtil.closeStream(GameSession.streamOf(gameSession));
                }
                gameSession.output = null;
                if (StreamUtil.inputOf(gameSession) != null) {
                    Streams.closeInput(StreamUtil.inputOf(gameSession));
                }
                gameSession.input = null;
                if (StreamUtil.codeTableOf(gameSession) != null) {
                    // The threads reached through StreamUtil.codeTableOf and
                    // PacketUtil.angleTableOf are stopped here, and pumpThread and readerThread
                    // are then set to null.
                    NetUtil.stopThread(StreamUtil.codeTableOf(gameSession));
                }
                gameSession.pumpThread = null;
                if (PacketUtil.angleTableOf(gameSession) != null) {
                    NetUtil.stopThread(PacketUtil.angleTableOf(gameSession));
                }
                gameSession.readerThread = null;
                // LinkStatus is set to 0 only while the session is still active.
                if (StreamUtil.isActive(gameSession)) {
                    LinkStatus.value = 0;
                }
                StreamUtil.reset();
            }
            catch (Exception exception) {
                // Any exception stops the teardown at the failing step, so fields later in the
                // sequence keep their old values.
                NetUtil.report(exception);
            }
        }
    }

    static void shutdown(GameSession gameSession) {
        GameSession.closeStreams(gameSession);
    }

    private static SocketConnection connectionOf(ServerConnection connection) {
        SocketConnection socketConnection;
        if (Platform.mode() < 0) {
            socketConnection = connection.connection;
        } else {
            socketConnection = null;
        }
        return socketConnection;
    }

    /**
     * Returns 0 without moving the send position unless Platform.mode() is negative.
     */
    private static byte encodeOf(GameSession gameSession, byte bl) {
        byte by;
        if (Platform.mode() < 0) {
            by = gameSession.encodeByte(bl);
        } else {
            by = 0;
        }
        return by;
    }

    /**
     * Returns the static table when Platform.mode() is negative, otherwise null.
     */
    private static short[] backgroundTable() {
        short[] sArray;
        if (Platform.mode() < 0) {
            sArray = backgroundImage;
        } else {
            sArray = null;
        }
        return sArray;
    }

    @Override
    public final void receive(Channel channel) {
        int n;
        if (NetUtil.mode() <= 0) {
            n = receivedCount;
        } else {
            n = 0;
        }
        // receivedCount counts every channel received, across all instances, since it is static.
        receivedCount = n + 1;
        EventPump eventPump = GameSession.queueOf(this);
        if (Platform.mode() <= 0) {
            // Dispatch runs only when Platform.mode() is not positive; the count above rises
            // either way.
            eventPump.dispatch(channel);
        }
    }

    public final void connect(String string, int n) {
        // The target is stored before any check, so host and port change even when this attempt is
        // skipped.
        this.host = string;
        this.port = n;
        Trace.log(PacketUtil.logTag(), Trace.toText(StreamUtil.appendInt(Platform.append(Platform.append(new StringBuilder(ThreadUtil.text(GameSession.backgroundTable(), 0, 18, 445)), string), PacketUtil.text(GameSession.backgroundTable(), 18, 10, 1929)), n)));
        // No attempt is made while the session is already connected or connecting.
        if (!Platform.isConnected(this) && !NetUtil.isConnecting(this)) {
            long l = Platform.now();
            long l1;
            if (Gate.mode() > 0) {
                l1 = this.nextFlushTime;
            } else {
                l1 = 0L;
            }
            // Throttles attempts to one per 50 ms: a run at t=1000 sets the limit to 1050, a call
            // at 1020 is skipped and one at 1050 goes ahead; when Gate.mode() is not positive the
            // limit reads as 0 and no call is throttled.
            if (l >= l1) {
                this.nextFlushTime = Platform.now() + 50L;
                if (StreamUtil.isActive(this)) {
                    // An active session is marked with -1 while the reconnect is under way.
                    LinkStatus.value = -1;
                }
                // Encoding is switched off before the old streams close, so the new connection
                // starts unencoded until ciphered is set again.
                this.ciphered = false;
                GameSession.closeStreams(this);
                // The worker is given the host and port, and is started on its own thread so
                // connect returns at once.
                this.sendThread = new Thread(new SessionWorker(this, string, n));
                Thread thread;
                if (Platform.mode() < 0) {
                    thread = this.sendThread;
                } else {
                    thread = null;
                }
                ThreadUtil.start(thread);
            }
        }
    }

    /**
     * Takes every entry the EventPump has queued and passes the drained Vector to
     * ThreadUtil.process.
     */
    public final void flushQueue() {
        EventPump eventPump = GameSession.queueOf(this);
        Vector vector;
        if (ThreadUtil.mode() <= 0) {
            vector = EventPump.drain(eventPump);
        } else {
            vector = null;
        }
        ThreadUtil.process(vector);
    }

    /**
     * True only when the session is connected, the holder and its socket exist and an input stream
     * is open.
     */
    public final boolean isReady() {
        boolean bl;
        if (Platform.isConnected(this)
                && GameSession.readHolder(this) != null
                && GameSession.connectionOf(GameSession.readHolder(this)) != null
                && StreamUtil.inputOf(this) != null) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    public final void close() {
        // closed is static, so closing any instance sets it for all of them.
        closed = true;
        GameSession.closeStreams(this);
    }

    // the host and port of the last connect asked for; Calls.reconnect opens them again
    public String host;
    public int port;

    /**
     * Read through pendingOf and cleared by release.
     */
    Request pending;

    static Request pendingOf(GameSession gameSession) {
        return gameSession.pending;
    }

    static void release(GameSession gameSession) {
        gameSession.pending = null;
    }
}
