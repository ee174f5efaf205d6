package game.sprite;

public final class TextWidth {

	/** Writes each sprite's code, XORed with the key, into values. */
	public void encodeInts(Sprite[] sprites, int[] values, byte key) {
		main.Accessor.encodeCodes(sprites, values, 0, sprites.length, key);
	}
}
