package game.sprite;

/**
 * A listener interface for a value change.
 */
public interface Sink {

    /**
     * When a value change was triggered.
     * 
     * @param source Changed value.
     */
    public abstract void handle(final ByteHandle source);
}
