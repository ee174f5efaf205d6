package engine.util;

public final class DrawUtil {

	private static int guard = -1;

	public static int guard() {
		return guard;
	}

	/** Plays the alert sound: something happened inside the view. */
	public static void notifyOnScreen() {
		javax.microedition.lcdui.AlertType.INFO.playSound(javax.microedition.lcdui.Display.getDisplay(main.GameMidlet.instance));
	}

	public static short[] trailImages(game.sprite.ProjectileType type) {
		return type.lanes;
	}

	public static void removeAt(game.sprite.BoundedVector list, int index) {
		list.removeElementAt(index);
	}

	/** Which of the 16 drawn directions a heading falls in. */
	public static int angleIndex(int angle) {
		return game.sprite.Particle.segmentIndex(angle);
	}

	/** Draws small image id with a transform, by its anchor. */
	public static void drawImage(game.sprite.Painter painter, int id, int x, int y, int transform, int anchor) {
		sprite.SpriteLoader.paint(painter, id, x, y, transform, anchor);
	}

	public static short[][] bodyFrames(game.sprite.ProjectileType type) {
		return type.tiles;
	}

	public static short[][] headFrames(game.sprite.ProjectileType type) {
		return type.flags;
	}

	public static short[] sparkFrames(game.sprite.ProjectileType type) {
		return type.pixels;
	}

	public static short[] altSparkFrames(game.sprite.ProjectileType type) {
		return type.masks;
	}
}
