package game;

public final class GfxUtils {

	/** True when (x, y) lies inside the rectangle; its right and bottom edges are outside. */
	public static boolean hitTest(int x, int y, int left, int top, int width, int height) {
		return x >= left && x < left + width && y >= top && y < top + height;
	}
}
