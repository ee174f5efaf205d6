/*
 * Holds per-sprite cell size, pointer, offset and scroll values and status flags, with no behavior
 * of its own.
 */
package game.sprite;

public final class CounterHolder {
	public int cellHeight;
	
	public int cellWidth;

	public int lastPointerY = -999;

	public int lastPointerX = -999;

	public int offsetY;

	public int offsetX;

	public int scrollY;

	public Sprite parent;

	public int scrollX;
	
	public int mode;

	public boolean active = true;

	public boolean paused = false;

	public boolean scene = false;
}
