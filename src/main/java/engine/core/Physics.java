package engine.core;

public final class Physics {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}

	/** Heading in degrees from the origin toward dx, dy. */
	public static int angleTo(int dx, int dy) {
		return engine.util.AngleUtil.angleTo(dx, dy);
	}

	public static boolean isDamageable(game.sprite.Sprite sprite) {
		return sprite.health >= 0;
	}

	public static int getStepsPerTick(game.sprite.ProjectileType type) {
		return type.originY;
	}
}
