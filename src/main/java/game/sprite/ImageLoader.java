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

	public static Image load(String name) {
		return loadImage(name);
	}

	/** Images the map loads once as it starts; a missing one stays null. */
	public static Image loadRaw(String name) {
		try {
			return Image.createImage(name);
		} catch (Exception e) {
			return null;
		}
	}

	public static Image loadSheet(String name) {
		return loadImage(name);
	}

	public static Image placeholder() {
		return Image.createRGBImage(new int[1], 1, 1, true);
	}

	/** An image from the jar's encrypted asset files, or null when the jar lacks it. */
	public static Image loadAssetImage(String name) {
		return CodedImageLoader.load(name);
	}
}
