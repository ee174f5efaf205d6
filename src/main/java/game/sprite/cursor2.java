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

public final class cursor2 implements pageIndex {
    public static boolean closed;
    private static cursor2 dirty2 = new cursor2();
    static {
        dirty2.buttons = new MessageHandler(dirty2);
    }
    private static cursor2 ImageBuffer = new cursor2();
    private static final short[] backgroundImage = new short[]{510, 466, 467, 467, 472, 478, 457, 413, 457, 466, 413, 391, 413, 468, 461, 413, 384, 413, 1956, 1956, 1961, 2041, 2022, 2043, 2045, 1961, 1972, 1961};
    private static int MenuScreen;
    public DataInputStream input;
    public Decodable buttons;
    public boolean offsetY = true;
    public boolean enabled;
    public boolean connecting;
    public Thread angleTable;
    public Thread codeTable;
    public int bodyImage;
    public int label;
    boolean speed;
    public byte[] LayoutGrid = null;
    long connectTime;
    public String defaultFrame;
    private DataOutputStream frameImages;
    private Message holder;
    private final EventPump queue = new EventPump(this);
    private Thread sendThread;
    private byte encodeKey;
    private byte decodeKey;
    private long nextFlushTime = 0L;

    public cursor2() {
        this.defaultFrame = StreamUtil.emptyTraffic();
    }

    // XORs the byte with the next entry of the rolling key table
    private byte encodeByte(byte bl) {
        // The counter is read before it is bumped, so this call uses the current index and the
        // next call uses the one after it; with a 4-entry table and index 3 it reads entry 3,
        // moves to 4, then wraps to 0.
        byte[] byArray = NetUtil.keyTable(this);
        byte by = cursor2.decodeKeyOf(this);
        this.decodeKey = (byte)(by + 1);
        byte by2 = (byte)(byArray[by] & 0xFF ^ bl & 0xFF);
        // The wrap is done with a modulo after the bump, so the index always ends up back inside
        // the table.
        if (cursor2.decodeKeyOf(this) >= NetUtil.keyTable(this).length) {
            this.decodeKey = (byte)(cursor2.decodeKeyOf(this) % NetUtil.keyTable(this).length);
        }
        return by2;
    }

    static byte transform(cursor2 animalSprite, byte bl) {
        byte[] byArray = NetUtil.keyTable(animalSprite);
        byte by = cursor2.encodeKeyOf(animalSprite);
        // This uses encodeKey, while encodeByte uses decodeKey; the two counters move on their own
        // and never share a position.
        animalSprite.encodeKey = (byte)(by + 1);
        byte by2 = (byte)(byArray[by] & 0xFF ^ bl & 0xFF);
        if (cursor2.encodeKeyOf(animalSprite) >= NetUtil.keyTable(animalSprite).length) {
            animalSprite.encodeKey = (byte)(cursor2.encodeKeyOf(animalSprite) % NetUtil.keyTable(animalSprite).length);
        }
        return by2;
    }

    static Message connection(cursor2 animalSprite) {
        return cursor2.readHolder(animalSprite);
    }

    public static cursor2 dirtyCursor() {
        cursor2 animalSprite;
        if (Streams.mode() < 0) {
            animalSprite = dirty2;
        } else {
            animalSprite = null;
        }
        return animalSprite;
    }

    static void send(cursor2 animalSprite, Channel channel) {
        Channel channel2 = channel;
        cursor2 animalSprite2 = animalSprite;
        if (NetUtil.mode() < 0) {
            animalSprite2.send(channel2);
        }
    }

    static void setConnection(cursor2 animalSprite, Message message) {
        animalSprite.holder = message;
    }

    static void setOutput(cursor2 animalSprite, DataOutputStream dataOutputStream) {
        animalSprite.frameImages = dataOutputStream;
    }

    static EventPump task(cursor2 animalSprite) {
        return cursor2.queueOf(animalSprite);
    }

    public static cursor2 bufferCursor() {
        cursor2 animalSprite;
        if (Flags.mode() > 0) {
            animalSprite = ImageBuffer;
        } else {
            animalSprite = null;
        }
        return animalSprite;
    }

    // Writes the packet type, the payload length and the payload, XOR-encoded while speed is set
    private void send(Channel channel) {
        int i = 0;
        // Holding the lock keeps the type, length and payload of one packet together and makes the
        // key index move in the same order the bytes go out.
        synchronized (this) {
            byte[] byArray;
            if (Platform.mode() <= 0) {
                byArray = channel.payload();
            } else {
                byArray = null;
            }
            try {
                // Encoded bytes are taken from the key table in wire order: type, length high
                // byte, length low byte, then each payload byte. The reader must decode in that
                // order or every later byte comes out wrong.
                if (cursor2.speedOf(this)) {
                    byte by = cursor2.encodeOf(this, PacketUtil.typeOf(channel));
                    StreamUtil.writeByte(cursor2.streamOf(this), by);
                } else {
                    StreamUtil.writeByte(cursor2.streamOf(this), PacketUtil.typeOf(channel));
                }
                if (byArray != null) {
                    int n = byArray.length;
                    if (cursor2.speedOf(this)) {
                        // The length goes out as two bytes, high first, so only its low 16 bits
                        // are sent; 300 is written as 0x01 then 0x2C.
                        byte by = cursor2.encodeOf(this, (byte)(n >> 8));
                        StreamUtil.writeByte(cursor2.streamOf(this), by);
                        byte by1 = cursor2.encodeOf(this, (byte)n);
                        StreamUtil.writeByte(cursor2.streamOf(this), by1);
                    } else {
                        Platform.writeLength(cursor2.streamOf(this), n);
                    }
                    if (cursor2.speedOf(this)) {
                        // The payload array from the channel is overwritten in place with its
                        // encoded bytes.
                        for (; i < byArray.length; ++i) {
                            byArray[i] = cursor2.encodeOf(this, byArray[i]);
                        }
                    }
                    DataOutputStream dataOutputStream = cursor2.streamOf(this);
                    if (Flags.mode() > 0) {
                        dataOutputStream.write(byArray);
                    }
                    // bodyImage adds the payload length plus 5 for each packet, so a 10-byte
                    // payload adds 15.
                    this.bodyImage = Trace.bodyImageOf(this) + (byArray.length + 5);
                } else {
                    // With no payload, a zero length is still written, coded like any other, so
                    // every packet carries a length field.
                    if (cursor2.speedOf(this)) {
                        StreamUtil.writeByte(cursor2.streamOf(this), cursor2.encodeOf(this, (byte) 0));
                        StreamUtil.writeByte(cursor2.streamOf(this), cursor2.encodeOf(this, (byte) 0));
                    } else {
                        Platform.writeLength(cursor2.streamOf(this), 0);
                    }
                    this.bodyImage = Trace.bodyImageOf(this) + 5;
                }
                DataOutputStream dataOutputStream = cursor2.streamOf(this);
                if (ThreadUtil.mode() <= 0) {
                    dataOutputStream.flush();
                }
            }
            catch (IOException iOException) {
                NetUtil.report(iOException);
            }
        }
    }

    private static EventPump queueOf(cursor2 animalSprite) {
        EventPump eventPump;
        if (PacketUtil.mode() > 0) {
            eventPump = animalSprite.queue;
        } else {
            eventPump = null;
        }
        return eventPump;
    }

    private static byte decodeKeyOf(cursor2 animalSprite) {
        byte by;
        if (NetUtil.mode() <= 0) {
            by = animalSprite.decodeKey;
        } else {
            by = 0;
        }
        return by;
    }

    private static Message readHolder(cursor2 animalSprite) {
        Message message;
        if (Streams.mode() <= 0) {
            message = animalSprite.holder;
        } else {
            message = null;
        }
        return message;
    }

    private static byte encodeKeyOf(cursor2 animalSprite) {
        byte by;
        if (Flags.mode() > 0) {
            by = animalSprite.encodeKey;
        } else {
            by = 0;
        }
        return by;
    }

    private static boolean speedOf(cursor2 animalSprite) {
        boolean bl;
        if (NetUtil.mode() < 0) {
            bl = animalSprite.speed;
        } else {
            bl = false;
        }
        return bl;
    }

    private static DataOutputStream streamOf(cursor2 animalSprite) {
        DataOutputStream dataOutputStream;
        if (Flags.mode() >= 0) {
            dataOutputStream = animalSprite.frameImages;
        } else {
            dataOutputStream = null;
        }
        return dataOutputStream;
    }

    // Resets the key state and releases the connection, streams and threads
    private static void closeStreams(cursor2 animalSprite) {
        // The key counters are reset before the try block, so a new connection starts at the start
        // of the table even if a later close throws.
        if (Flags.mode() >= 0) {
            animalSprite.LayoutGrid = null;
            animalSprite.encodeKey = 0;
            animalSprite.decodeKey = 0;
            // An exception here is reported, and the remaining steps of the block are skipped.
            try {
                animalSprite.enabled = false;
                animalSprite.connecting = false;
                // Each resource is closed only when present, and its field is cleared afterwards,
                // so calling this twice is harmless.
                if (cursor2.readHolder(animalSprite) != null && cursor2.connectionOf(cursor2.readHolder(animalSprite)) != null) {
                    StreamUtil.closeMessage(cursor2.readHolder(animalSprite));
                }
                animalSprite.holder = null;
                if (cursor2.streamOf(animalSprite) != null) {
                    PacketUtil.closeStream(cursor2.streamOf(animalSprite));
                }
                animalSprite.frameImages = null;
                if (StreamUtil.inputOf(animalSprite) != null) {
                    Streams.closeInput(StreamUtil.inputOf(animalSprite));
                }
                animalSprite.input = null;
                if (StreamUtil.codeTableOf(animalSprite) != null) {
                    NetUtil.stopThread(StreamUtil.codeTableOf(animalSprite));
                }
                animalSprite.codeTable = null;
                if (PacketUtil.angleTableOf(animalSprite) != null) {
                    NetUtil.stopThread(PacketUtil.angleTableOf(animalSprite));
                }
                animalSprite.angleTable = null;
                if (StreamUtil.isActive(animalSprite)) {
                    LinkStatus.value = 0;
                }
                StreamUtil.reset();
            }
            catch (Exception exception) {
                NetUtil.report(exception);
            }
        }
    }

    static void shutdown(cursor2 animalSprite) {
        cursor2.closeStreams(animalSprite);
    }

    private static SocketConnection connectionOf(Message message) {
        SocketConnection socketConnection;
        if (Platform.mode() < 0) {
            socketConnection = message.connection;
        } else {
            socketConnection = null;
        }
        return socketConnection;
    }

    private static byte encodeOf(cursor2 animalSprite, byte bl) {
        byte by;
        if (Platform.mode() < 0) {
            by = animalSprite.encodeByte(bl);
        } else {
            by = 0;
        }
        return by;
    }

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
            n = MenuScreen;
        } else {
            n = 0;
        }
        // MenuScreen counts every channel received, across all instances, since it is static.
        MenuScreen = n + 1;
        EventPump eventPump = cursor2.queueOf(this);
        if (Platform.mode() <= 0) {
            eventPump.dispatch(channel);
        }
    }

    public final void writeEntry(String string, int n) {
        this.host = string;
        this.port = n;
        // The two slices of the background table cover entries 0 to 17 and 18 to 27, which is all
        // 28 entries.
        Trace.log(PacketUtil.logTag(), Trace.toText(StreamUtil.appendInt(Platform.append(Platform.append(new StringBuilder(ThreadUtil.text(cursor2.backgroundTable(), 0, 18, 445)), string), PacketUtil.text(cursor2.backgroundTable(), 18, 10, 1929)), n)));
        // A new connection is only started when there is neither an open one nor one in progress.
        if (!Platform.isConnected(this) && !NetUtil.isConnecting(this)) {
            long l = Platform.now();
            cursor2 animalSprite = this;
            long l1;
            if (Gate.mode() > 0) {
                l1 = animalSprite.nextFlushTime;
            } else {
                l1 = 0L;
            }
            // Attempts are spaced by at least 50 ms; calls that come sooner do nothing.
            if (l >= l1) {
                this.nextFlushTime = Platform.now() + 50L;
                if (StreamUtil.isActive(this)) {
                    LinkStatus.value = -1;
                }
                // Encoding is switched off before the old streams close, so the new connection
                // starts unencoded until speed is set again.
                this.speed = false;
                // The old connection is closed, and its key counters are reset, before the worker
                // thread for the new one starts.
                cursor2.closeStreams(this);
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

    public final void flushQueue() {
        EventPump eventPump = cursor2.queueOf(this);
        Vector vector;
        if (ThreadUtil.mode() <= 0) {
            // The queue is drained in one go and the drained events are handed to
            // ThreadUtil.process.
            vector = EventPump.drain(eventPump);
        } else {
            vector = null;
        }
        ThreadUtil.process(vector);
    }

    public final boolean isReady() {
        boolean bl;
        // The link counts as ready only when it is connected and the holder, its socket connection
        // and the input stream all exist.
        if (Platform.isConnected(this)
                && cursor2.readHolder(this) != null
                && cursor2.connectionOf(cursor2.readHolder(this)) != null
                && StreamUtil.inputOf(this) != null) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    public final void close() {
        closed = true;
        cursor2.closeStreams(this);
    }

    // the host and port of the last connect asked for; Calls.reconnect opens them again
    public String host;
    public int port;

    Request pending;

    static Request pendingOf(cursor2 animalSprite) {
        return animalSprite.pending;
    }

    static void release(cursor2 animalSprite) {
        animalSprite.pending = null;
    }
}
