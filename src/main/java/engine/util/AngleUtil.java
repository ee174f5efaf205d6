package engine.util;

public final class AngleUtil {

	private static int guard = 1;

	public static int guard() {
		return guard;
	}

	public static long randomSeed() {
		return System.currentTimeMillis();
	}

	/** Heading in degrees (0 to 359, y grows downward) from the origin toward dx, dy. */
	public static int angleTo(int dx, int dy) {
		int ax = Math.abs(dx);
		int ay = Math.abs(dy);
		// the largest whole angle of the first quadrant whose tangent is not above ay / ax
		int a = 0;
		while (a < 90 && WorldUtil.sin(a + 1) * ax <= main.Accessor.cos(a + 1) * ay) {
			a++;
		}
		if (dx < 0) {
			a = 180 - a;
		}
		if (dy < 0) {
			a = 360 - a;
		}
		return MotionUtil.normalizeAngle(a);
	}

	public static int stepsPerFrame(game.sprite.ProjectileType type) {
		return type.originY;
	}
}
