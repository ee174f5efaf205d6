package game.sprite;

public final class FrameAnimator {

	/** Writes each sprite's code, XORed with both key bytes, into values. */
	public void encodeFlagged(Sprite[] sprites, int[] values, byte key, byte extra) {
		for (int i = 0; i < sprites.length; i++) {
			values[i] = sprites[i].codeTable ^ key ^ extra;
		}
	}
}
