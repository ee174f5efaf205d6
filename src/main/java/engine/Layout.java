/*
 * Tests the last pointer position against a rectangle and reads ScrollList layout fields.
 */
package engine;

import game.sprite.ScrollList;
import main.MainCanvas;

public final class Layout {

	/** True when the last pointer position lies inside the area. */
	public static boolean contains(int x, int y, int w, int h) {
		// The left and top edges count as inside, but x + w and y + h do not; with x=10 and w=5,
		// pointer x 10 to 14 passes.
		return MainCanvas.pointerX >= x && MainCanvas.pointerX < x + w
				&& MainCanvas.pointerY >= y && MainCanvas.pointerY < y + h;
	}

	public static int getCellSize(ScrollList list) {
		return list.dirty2;
	}

	public static int getTarget(ScrollList list) {
		return list.target;
	}

	public static int getGridWidth(ScrollList list) {
		return list.gridWidth;
	}

	public static int getMaxTarget(ScrollList list) {
		return list.speed;
	}
}
