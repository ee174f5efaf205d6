package game.sprite;

/**
 * Receives the action of a pressed button (PushButton).
 */
public interface ButtonListener {

    /**
     * @param action The button's action id.
     * @param data The button's payload.
     */
    public abstract void onMessage(int action, Object data);
}
