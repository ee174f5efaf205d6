/*
 * Graphics and angle helpers: getState always returns 1, normalizeAngle defers to MotionUtil, and
 * setColor goes to the painter.
 */
package engine.core;

public final class Gfx {

	private static int state = 1;

	public static int getState() {
		return state;
	}

	/**
	 * Math.abs of Integer.MIN_VALUE stays negative.
	 */
	public static int abs(int value) {
		return Math.abs(value);
	}

	/** The same heading within 0 to 359 degrees. */
	public static int normalizeAngle(int angle) {
		return engine.util.MotionUtil.normalizeAngle(angle);
	}

	public static int getX(game.sprite.TrailPoint point) {
		return point.x;
	}

	public static void setColor(game.sprite.Painter painter, int color) {
		painter.setColor(color);
	}
}
