package game.sprite;

/**
 * The screen that opened the chat panel (ChatPanel): it takes the text sent from the panel and is told
 * when the panel closes empty.
 */
public interface Screen {

	/** Takes the text the player sent, with the name the panel was opened for. */
	public abstract void submit(String text, String name);

	/** The panel was closed without text. */
	public abstract void update();
}
