package game.sprite;

public final class Bounds {

	/** Whether x lies across the canvas, from its left edge up to its width. */
	public static boolean isInside(int x) {
		return x >= 0 && x < main.MainCanvas.instance.getWidth();
	}
}
