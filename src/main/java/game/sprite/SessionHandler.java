package game.sprite;

/**
 * What the session hands each incoming message to: its handler.
 */
public interface SessionHandler {

    /**
     * Handles an event for the object.
     * 
     * @param event The event to handle.
     */
    public abstract void onEvent(ByteHandle event);

    /**
     * Sets the flag whether the object is seen or not.
     * 
     * @param flag Flag whether the object is seen or not.
     */
    public abstract void setVisible(boolean flag);

    /**
     * Sets the flag whether the object is enabled.
     * 
     * @param flag Flag whether the object is enabled.
     */
    public abstract void setEnabled(boolean flag);

    /**
     * Sets the flag whether the object is focused for user interaction.
     * 
     * @param flag Flag whether the object is focused.
     */
    public abstract void setFocused(boolean flag);
}
