/*
 * Reads the level's vertical scroll, the view size and a sprite's vertical velocity. It also
 * forwards decoding and integer appending. No state is kept, so each call sees the current static
 * values.
 */
package core.engine;

import engine.world.Level;
import game.sprite.AnimatedSprite;
import main.Accessor;

public final class Camera {

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	/** The view's top row in map pixels, and its size. */
	public static int getY() {
		return Level.scrollY;
	}

	public static int getWidth() {
		return Level.viewWidth;
	}

	public static int getHeight() {
		return Level.viewHeight;
	}

	public static int getVelocityY(AnimatedSprite sprite) {
		return sprite.velocityY;
	}
}
