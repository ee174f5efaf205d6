package engine;

import game.sprite.Sprite;

public final class Coords {

	/** The sprite's feet, in map pixels. */
	public static int getY(Sprite sprite) {
		return sprite.y;
	}
}
