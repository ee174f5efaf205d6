package game.sprite;

public final class AnimatedSprite {

	public boolean lost;
	public int frameIndex;

	public void resetFrames() {
		frameIndex = 0;
	}
}
