/*
 * Reads a sprite's target y, its lost and distant flags, and the level's stage id. It also clips a
 * painter and converts a map y into a screen y. Only the fixed status value of 1 is held here.
 */
package core.engine;

public final class Layout {

	private static int status = 1;

	public static int getStatus() {
		return status;
	}

	public static int getY(game.sprite.AnimatedSprite sprite) {
		return sprite.destY;
	}

	/** The map the player stands on. */
	public static int getStageIndex() {
		return engine.world.Level.stageId;
	}

	public static boolean isHidden(game.sprite.AnimatedSprite sprite) {
		return sprite.lost;
	}

	public static boolean isDistant(game.sprite.AnimatedSprite sprite) {
		return sprite.distant;
	}

	public static void setClip(game.sprite.Painter painter, int x, int y, int width, int height) {
		painter.clip(x, y, width, height);
	}

	public static int getScreenY(game.sprite.AnimatedSprite sprite) {
		// Subtracting the vertical scroll maps a map y to a screen y. A destY of 200 with scroll
		// 50 draws at 150.
		return sprite.destY - engine.world.Level.scrollY;
	}
}
