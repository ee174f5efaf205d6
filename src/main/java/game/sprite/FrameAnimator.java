package game.sprite;

public final class FrameAnimator {

	/** Writes each sprite's code, XORed with both key bytes, into values. */
	public void encodeFlagged(Sprite[] sprites, int[] values, byte key, byte extra) {
		main.Accessor.encodeCodes(sprites, values, 0, sprites.length, key ^ extra);
	}
}
