/*
 * Reads an image resource, reverses a repeating XOR over its bytes, and builds an Image from the
 * result. The path combines a prefix built from keyTable, the engine's separator and the given
 * name. A fresh loader instance holds the cycling key position. If any step fails or yields no
 * image, the path is loaded directly instead.
 */
package game.sprite;

import app.GameEngine;
import app.TextUtils;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;
import main.Accessor;
import main.Assets;
import main.Clock;

/**
 * Loads images from resource files whose bytes are encrypted with a repeating XOR key.
 */
public final class CodedImageLoader {
    /**
     * Encoded data from which the resource path prefix is built.
     */
    private static final short[] keyTable = {
            0x022a, 0x027d,
    };

    /**
     * Position in the key used for the next byte.
     */
    private int readPosition = 0;

    /**
     * Key to decrypt Image.
     */
    private static byte[] keyBytes = {
            0, 0, 0, 0, 0, 0, 0,
    };

    /**
     * Loads an image with the given resource file name.
     * 
     * @param url The file url name of the image.
     * @return Returns the loaded image if loaded properly, null otherwise.
     */
    public static Image load(final String url) {
        Image image = null;
        int length;
        byte[] buffer;
        // The direct-load fallback below reuses this same path.
        final String urlPath = TextUtils.toPath(
                Accessor.append(
                        GameEngine.Storage.concat(
                                new StringBuilder(Assets.label(getKeyTable(), 0, 2, 517)),
                                GameEngine.PathConfig.separator()),
                        url));
        try {
            final DataInputStream dis2 = new DataInputStream(
                    GameEngine.MenuUtil.open(GameEngine.PathConfig.resolve(GameEngine.Storage.root()), urlPath));

            // The buffer is sized exactly from the length prefix read from the stream, and
            // readFully fills all of it.
            length = Clock.readLength(dis2);
            buffer = new byte[length];
            TextUtils.readFully(dis2, buffer, 0, length);
            dis2.close();
            final CodedImageLoader loader = new CodedImageLoader();
            loader.readPosition = 0;
            for (int i = 0; i < buffer.length; i++) {
                final byte[] key = getKeyBytes();
                final int position = getReadPosition(loader);
                // The position advances before the XOR uses the old value, then wraps to zero once
                // it reaches the key length. With a 7-byte key, positions run 0 to 6 and then 0 to
                // 6 again.
                loader.readPosition = position + 1;
                buffer[i] = (byte) ((buffer[i] & 0x000000ff)
                        ^ (key[position] & 0x000000ff));
                if (getReadPosition(loader) >= getKeyBytes().length) {
                    loader.readPosition = getReadPosition(loader) % getKeyBytes().length;
                }
            }

            // An image is built only when the engine's count is positive; otherwise image stays
            // null and the fallback runs.
            if (GameEngine.Limits.count() > 0) {
                image = Image.createImage(buffer, 0, length);
            }
        } catch (final IOException e) {
        } catch (final IllegalArgumentException e) {
        } catch (final NullPointerException e) {
        }
        // The image-source index notes where the name's image came from: 1 the coded file, 2 the
        // plain one, 0 neither.
        final byte source = (byte) (image != null ? 1 : 2);
        // Fall back to loading the image directly from its path.
        if (image == null) {
            try {
                // The direct load is tried only when the engine mode is negative, so a failed
                // decode can still return null.
                if (GameEngine.GameView.mode() < 0) {
                    image = Image.createImage(urlPath);
                }
            } catch (final IOException e) {
            }
        }
        game.engine.Store.index(url, image != null ? source : 0);
        return image;
    }

    /**
     * Gets Key Table.
     * 
     * @return keyTable.
     */
    private static short[] getKeyTable() {
        return (GameEngine.MenuUtil.probe() <= 0)
                ? keyTable
                : null;
    }

    /**
     * Gets key Bytes.
     * 
     * @return keyBytes.
     */
    private static byte[] getKeyBytes() {
        // When the probe is positive this returns null. Indexing it in load() then throws a
        // NullPointerException, which is caught and leads to the fallback.
        return (Accessor.probe() <= 0)
                ? keyBytes
                : null;
    }

    /**
     * Gets Read Position.
     * 
     * @param loader The loader to read from.
     * @return readPosition.
     */
    private static int getReadPosition(final CodedImageLoader loader) {
        return (Accessor.probe() <= 0)
                ? loader.readPosition
                : 0;
    }

}
