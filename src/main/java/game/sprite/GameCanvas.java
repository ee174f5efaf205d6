package game.sprite;

/**
 * The game canvas under the name some files give it.
 */
public abstract class GameCanvas extends BaseCanvas {

	/** Writes the codes of sprites start to end - 1, XORed with the key, into values. */
	public void encodeSlice(byte key, short start, short end, Sprite[] sprites, int[] values) {
		main.Accessor.encodeCodes(sprites, values, start, end, key);
	}
}
