/*
 * Reads sprite and boss positions and the camera's left edge. It also derives half widths and
 * health percentages, and steps a boss's attack frames. Only the fixed tick of 1 is held here.
 */
package core.engine;

public final class Positions {

	private static int tick = 1;

	public static int getTick() {
		return tick;
	}

	public static int getX(game.sprite.AnimatedSprite sprite) {
		return sprite.destX;
	}

	public static int getKind(game.sprite.AnimatedSprite sprite) {
		return sprite.variant;
	}

	public static int getHalfWidth(game.sprite.AnimatedSprite sprite) {
		// Integer halving drops an odd remainder, so a sheet width of 15 gives 7.
		return sprite.sheetWidth / 2;
	}

	/** The view's left edge in map pixels. */
	public static int getCameraX() {
		return engine.world.Level.scrollX;
	}

	public static int getSpriteY(game.sprite.Sprite sprite) {
		return sprite.y;
	}

	public static int getHealthPercent(game.sprite.AnimatedSprite sprite) {
		// A max health of 0 returns 0 instead of dividing by zero. Otherwise the division
		// truncates, so 37 of 120 health gives 3700 / 120 = 30.
		return sprite.maxHealth == 0 ? 0 : sprite.health * 100 / sprite.maxHealth;
	}

	public static int getHomeX(game.sprite.Boss boss) {
		return boss.originX;
	}

	public static int getHomeY(game.sprite.Boss boss) {
		return boss.originY;
	}

	/** Steps the attack the boss is in. */
	public static void runAttack(game.sprite.Boss boss) {
		boss.updateFrames();
	}
}
