package game.sprite;

/** One layer of effect data: the x, y and module id of each part. */
public final class Layer {
	public short[] image;
	public short[] deltas;
	public byte[] frames;
}
