/*
 * Device queries: whether the canvas takes pointer input, the clock, decoding, text width in the
 * plain bitmap font, and a button's images and y.
 */
package engine.core;

public final class Device {

	private static int mode = 1;

	public static int getMode() {
		return mode;
	}

	public static boolean hasTouch() {
		// This needs MainCanvas.instance to be set before the call.
		return main.MainCanvas.instance.hasPointerEvents();
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static StringBuilder appendInt(StringBuilder builder, int value) {
		return builder.append(value);
	}

	/** A pressed button's image: the second of the small icons. */
	public static javax.microedition.lcdui.Image getSelectedImage() {
		// If the icons are not loaded yet, the ImageLoader placeholder comes back instead of null.
		return sprite.SpriteLoader.icons != null ? sprite.SpriteLoader.icons[1] : game.sprite.ImageLoader.placeholder();
	}

	public static int textWidth(String text) {
		return game.sprite.BitmapFont.plain.widthOf(text);
	}

	public static int getY(game.sprite.PushButton button) {
		// Returns the button's bodyImage field as its y.
		return button.bodyImage;
	}
}
