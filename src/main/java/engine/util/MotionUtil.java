package engine.util;

public final class MotionUtil {

	private static int guard = 1;

	public static int guard() {
		return guard;
	}

	public static int absAngle(int angle) {
		return Math.abs(angle);
	}

	/** The same heading within 0 to 359 degrees. */
	public static int normalizeAngle(int angle) {
		return (angle % 360 + 360) % 360;
	}

	/** Plays effect id on the sprite, runs times. */
	public static void sendEvent(int id, game.sprite.Sprite sprite, int runs) {
		game.sprite.AnimatedEffect.schedule(id, sprite, runs);
	}

	public static int pointX(game.sprite.TrailPoint point) {
		return point.x;
	}
}
