package engine;

import game.sprite.Painter;
import sprite.CachedImage;

public final class Util {

	public static String text(StringBuilder builder) {
		return builder.toString();
	}

	/** Draws the whole cached image and marks it used in the cache's current sweep. */
	public static void draw(CachedImage icon, Painter painter, int transform, int x, int y, int anchor) {
		icon.start = icon.lastTick;
		painter.drawRegion(icon.image, 0, 0, Painter.scaledWidth(icon.image), Painter.scaledHeight(icon.image), transform, x, y, anchor);
	}
}
