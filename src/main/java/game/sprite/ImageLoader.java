package game.sprite;

import javax.microedition.lcdui.Image;

/**
 * Loads images from the jar. No art ships with the program, so a missing image is a blank
 * placeholder.
 */
public final class ImageLoader {

	public static Image loadImage(String name) {
		try {
			return Image.createImage(name);
		} catch (Exception e) {
			return placeholder();
		}
	}

	public static Image placeholder() {
		return Image.createRGBImage(new int[1], 1, 1, true);
	}
}
