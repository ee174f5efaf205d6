/*
 * Static pass-throughs that read sprite, projectile and effect fields, draw bounded random
 * numbers, format ints and decode text, with cosine and decoding handed to Accessor; getCount and
 * getPhase read two private ints that start at -1.
 */
package main;

public final class Util {

	private static int count = -1;
	private static int phase = -1;

	public static int getCount() {
		return count;
	}

	public static int getPhase() {
		return phase;
	}

	/** Starting speed of a projectile type, fixed point with 10 fraction bits. */
	public static int initialSpeed(game.sprite.ProjectileType type) {
		// The speed is read from the type's originX field; with 10 fraction bits, a value of 1024
		// is one whole unit and 512 is half a unit.
		return type.originX;
	}

	public static int cos(int angle) {
		return Accessor.cos(angle);
	}

	public static boolean isActive(game.sprite.Sprite sprite) {
		return sprite.enabled;
	}

	public static boolean isShown(game.sprite.Sprite sprite) {
		return sprite.visible;
	}

	public static int getHeight(game.sprite.Sprite sprite) {
		return sprite.height;
	}

	/** The map's animation frame, one a tick. */
	public static int getFrameCount() {
		return game.sprite.GameMap.frameCount;
	}

	public static int nextInt(java.util.Random random, int bound) {
		// Random.nextInt(bound) gives 0 up to bound - 1 and throws IllegalArgumentException when
		// bound is zero or negative.
		return random.nextInt(bound);
	}

	public static String toText(int value) {
		return String.valueOf(value);
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	/** What the sprite is doing; it picks the effect's frames. */
	public static int getAction(game.sprite.ActorSprite sprite) {
		return sprite.state;
	}

	public static int getEffectX(sprite.ActionEffect effect) {
		return effect.x;
	}

	public static int getObjectX(game.sprite.Sprite sprite) {
		return sprite.x;
	}

	public static int getSpeed(sprite.ActionEffect effect) {
		return effect.speed;
	}
}
