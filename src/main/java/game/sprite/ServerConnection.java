/*
 * Builds a connection string from a decoded prefix, the given host, a decoded separator and the
 * port, then opens a socket connection through Connector and hands out data streams over it. The
 * constructor stores the connection in a field that close, getOutput and getInput all read through
 * getConnection, so the constructor must run first. An IOException is passed to Errors.report
 * instead of being thrown.
 */
package game.sprite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import main.Appender;
import main.Decoder;
import support.Texts;
import support.core.Errors;
import support.core.Guard;
import support.core.Numbers;
import support.core.TextDecoder;

public final class ServerConnection {

    /**
     * The first nine entries are decoded as the prefix and the last one as the text between host
     * and port, each with its own key.
     */
    private static final short[] data = {
            1869, 1873, 1885, 1877, 1883,
            1866, 1796, 1809,
            1809, 624
    };
    SocketConnection connection;

    public ServerConnection(String url, int port) {
        StringBuilder prefix = new StringBuilder(Decoder.decode(getBuffer(), 0, 9, 1854));
        StringBuilder dest = Appender.append(prefix, url);
        StringBuilder socket = Appender.append(dest, TextDecoder.decode(getBuffer(), 9, 1, 586));
        String fullUrl = Texts.of(Numbers.append(socket, port));

        try {
            // The connection is opened only when Guard.value() is positive; otherwise, or when
            // opening throws, the field stays null.
            connection = (SocketConnection) (Guard.value() > 0 ? Connector.open(fullUrl) : null);
        } catch (IOException e) {
            Errors.report(e);
        }
    }

    private static short[] getBuffer() {
        short[] src;
        if (Decoder.value() >= 0) {
            src = data;
        } else {
            src = null;
        }
        return src;
    }

    public final void close() {
        try {
            SocketConnection socket = getConnection(this);
            if (Guard.value() >= 0) {
                socket.close();
            }
        } catch (IOException e) {
            Errors.report(e);
        }
    }

    /**
     * Returns the stored connection only when Errors.value() is negative, and null otherwise.
     */
    private static SocketConnection getConnection(ServerConnection m) {
        SocketConnection socket;
        if (Errors.value() < 0) {
            socket = m.connection;
        } else {
            socket = null;
        }
        return socket;
    }

    public final DataOutputStream getOutput() {
        DataOutputStream ret = null;
        try {
            SocketConnection socket = getConnection(this);
            // The result stays null when this check fails or when opening the stream throws.
            if (TextDecoder.value() <= 0) {
                ret = socket.openDataOutputStream();
            }
        } catch (IOException e) {
            Errors.report(e);
            ret = null;
        }
        return ret;
    }

    /**
     * As with getOutput, a failed open is reported and returns null.
     */
    public final DataInputStream getInput() {
        DataInputStream ret = null;
        try {
            SocketConnection socket = getConnection(this);
            if (Numbers.value() >= 0) {
                ret = socket.openDataInputStream();
            }
        } catch (IOException e) {
            Errors.report(e);
            ret = null;
        }
        return ret;
    }
}
