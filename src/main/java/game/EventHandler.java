package game;

/**
 * Takes the events its commands fire.
 */
public interface EventHandler {

	public abstract void onEvent(int event, Object data);
}
