package game.sprite;

/**
 * The shape of the session's message handler.
 */
public interface Decodable {

    /**
     * Handles an incoming message.
     * 
     * @param message The message to handle.
     */
    public abstract void handle(Channel message);

    /**
     * Called once the connection is made.
     * 
     * @param flag Flag whether the session is the active one.
     */
    public abstract void onConnected(boolean flag);

    /**
     * Called when an open connection is lost.
     * 
     * @param flag Flag whether the session is the active one.
     */
    public abstract void onDisconnect(boolean flag);

    /**
     * Called when the connection could not be made.
     * 
     * @param flag Flag whether the session is the active one.
     */
    public abstract void setFocused(boolean flag);
}
