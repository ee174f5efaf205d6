package game.sprite;

public final class Frame {
	public int frameIndex;
	// module of effect data: id, then its region in the image
	public byte image;
	public short count;
	public short dirty;
	public short pivot;
	public short offsetX;
}
