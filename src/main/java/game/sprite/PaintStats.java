package game.sprite;

/** What the map painted this frame. */
public final class PaintStats {
	/** Effects painted so far; the map screen sets it to 0 as a frame starts. */
	public static int total;
}
