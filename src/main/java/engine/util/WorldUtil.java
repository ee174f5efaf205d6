package engine.util;

public final class WorldUtil {

	private static int guard = 1;

	public static int guard() {
		return guard;
	}

	private static int mode;

	/** The tick limit of a homing particle is 600 in mode 0 and 60 otherwise. */
	public static int mode() {
		return mode;
	}

	public static int spriteY(game.sprite.Sprite sprite) {
		return sprite.y;
	}

	/** Sine of a heading in degrees, fixed point with 10 fraction bits. */
	public static int sin(int angle) {
		return (int) Math.floor(Math.sin(Math.toRadians(angle)) * 1024 + 0.5);
	}

	/** Left edge of the view in map pixels. */
	public static int viewLeft() {
		return engine.world.Level.scrollX;
	}

	public static void addEntity(java.util.Vector list, game.sprite.MapEffect entity) {
		list.addElement(entity);
	}

	public static int ageOf(game.sprite.TrailPoint point) {
		return point.age;
	}

	public static void addPoint(game.sprite.BoundedVector list, game.sprite.TrailPoint point) {
		list.addElement(point);
	}

	public static void remove(java.util.Vector list, game.sprite.MapEffect entity) {
		list.removeElement(entity);
	}

	/** Sprite transform of each of the 16 drawn directions. */
	public static int[] transforms() {
		return game.sprite.Particle.lastDelta;
	}
}
