package game.sprite;

import java.io.DataInputStream;

/**
 * A message as its receivers see it: its bytes, to be read. Channel is the one kind.
 */
public interface ByteHandle {

    public abstract DataInputStream getInput();
}
