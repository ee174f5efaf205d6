/*
 * Loads whole jar resources into byte arrays, paints small icons through SpriteLoader, and gets a
 * sprite's first cell index from its actor data.
 */
package engine.core;

public final class Resources {

	private static int mode = -1;

	public static int getMode() {
		return mode;
	}

	/** The whole resource at the jar's root, or null when the jar lacks it. */
	public static byte[] readBytes(String name) {
		// The leading slash makes the name absolute, so it resolves from the jar root rather than
		// from this class's package.
		java.io.InputStream in = Resources.class.getResourceAsStream("/" + name);
		if (in == null) {
			return null;
		}
		try {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// Copies in 1024-byte chunks until read signals end of stream with -1.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (java.io.IOException e) {
			return null;
		}
	}

	public static void paintIcon(game.sprite.Painter painter, int index, int x, int y, int transform, int anchor) {
		sprite.SpriteLoader.paint(painter, index, x, y, transform, anchor);
	}

	public static int firstCellIndex(sprite.Sprite sprite) {
		return main.Actor.data(sprite).topPart;
	}
}
