package game;

/**
 * A caption on the map; picking it runs its command.
 */
public final class TextLabel {

	public String text;
	public int x;
	public int y;
	public Command command;
	public boolean active;
	public boolean hasPending;

	public TextLabel(String text, int x, int y) {
		this.text = text;
		this.x = x;
		this.y = y;
	}
}
