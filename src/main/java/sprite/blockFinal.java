package sprite;

import javax.microedition.lcdui.Image;

/**
 * A small image in the cache, with its id.
 */
public final class blockFinal {
	public Image image;
	public int index;
	public int lastTick;

	public blockFinal(Image image, int index) {
		this.image = image;
		this.index = index;
	}

	/** The cache sweep in which it was last drawn. */
	public int start;
}
