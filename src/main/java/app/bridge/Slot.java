/*
 * Holds a slot's value, flag and index. The static write only asks the canvas to repaint.
 */
package app.bridge;

public final class Slot {

	public int value;
	public boolean flagged;
	public int index;

	public static void write(main.MainCanvas canvas) {
		canvas.repaint();
	}
}
