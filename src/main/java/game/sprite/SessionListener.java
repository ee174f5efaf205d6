package game.sprite;

/**
 * What the session's handler hears from SessionWorker once the connection is made.
 */
public interface SessionListener {

    /**
     * @param flag Flag whether the session is the active one.
     */
    public abstract void onConnected(boolean flag);
}
