package game.sprite;

/** A place on the map the hint pointer can show: its left, top and width, and its state. */
public final class Slot {
	public int x;
	public int y;
	public int width;
	public boolean used;
	public boolean open;
}
