/*
 * Static accessors used with trails: a bounded vector's size and elements, absolute values, a
 * projectile type's tail images and spark chance, and a trail point's y.
 */
package engine.util;

public final class ListUtil {

	private static int guard = -1;

	public static int guard() {
		return guard;
	}

	public static int size(game.sprite.BoundedVector list) {
		return list.size();
	}

	public static Object elementAt(game.sprite.BoundedVector list, int index) {
		return list.elementAt(index);
	}

	/**
	 * Math.abs of Integer.MIN_VALUE stays negative.
	 */
	public static int abs(int value) {
		return Math.abs(value);
	}

	public static short[] tailImages(game.sprite.ProjectileType type) {
		return type.codes;
	}

	public static int pointY(game.sprite.TrailPoint point) {
		return point.y;
	}

	/** Percent chance that a trail point sparks in a frame. */
	public static int sparkChance(game.sprite.ProjectileType type) {
		return type.bodyImage;
	}
}
