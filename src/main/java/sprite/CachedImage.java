package sprite;

import javax.microedition.lcdui.Image;

/**
 * A small image in the cache, with its id.
 */
public final class CachedImage {
	public Image image;
	public int index;
	public int lastTick;

	public CachedImage(Image image, int index) {
		this.image = image;
		this.index = index;
	}

	/** The cache sweep in which it was last drawn. */
	public int start;
}
