package engine.core;

import javax.microedition.lcdui.Image;

public final class Images {

	/** A button's image while it is not pressed: the first of the small icons. */
	public static Image getNormalImage() {
		return sprite.SpriteLoader.icons != null ? sprite.SpriteLoader.icons[0] : game.sprite.ImageLoader.placeholder();
	}
}
