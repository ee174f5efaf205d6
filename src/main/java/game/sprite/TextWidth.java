package game.sprite;

public final class TextWidth {

	/** Writes each sprite's code, XORed with the key, into values. */
	public void encodeInts(Sprite[] sprites, int[] values, byte key) {
		for (int i = 0; i < sprites.length; i++) {
			values[i] = sprites[i].codeTable ^ key;
		}
	}
}
