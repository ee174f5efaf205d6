package game.sprite;

public abstract class Actor {
	public Group group;
	public int points;
	public BodyStyle bodyImage;

	public abstract void update();

	/** Writes each sprite's code, XORed with the key, into values. */
	public void encodeInts(Sprite[] sprites, int[] values, byte key) {
		main.Accessor.encodeCodes(sprites, values, 0, sprites.length, key);
	}
}
