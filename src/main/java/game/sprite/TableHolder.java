package game.sprite;

public final class TableHolder {
	public int enabled;

	// the speech bubble: its countdown, its step past the line's countdown, its speaker, the line
	// on show with its wrapped lines and size
	public int timer = 200;
	public int step;
	public Object current;
	public game.Message message;
	public String[] lines;
	public int width;
	public int height;
}
