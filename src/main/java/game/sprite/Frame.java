package game.sprite;

public final class Frame {
	public int frameIndex;
}
