package game;

/**
 * A line the speech bubble shows, with its countdown in seconds.
 */
public final class Message {

	public String text;
	/** A reply shown beside the line, or null. */
	public String reply;
	/** The text the player must type to go on, or null. */
	public String answer;
	/** Calls the bubble stays after the countdown ends. */
	public int limit;
	public int remaining;
	public long currentTime;
	public long lastTime;

	public Message(String text, int remaining, int limit) {
		this.text = text;
		this.remaining = remaining;
		this.limit = limit;
	}
}
