/*
 * Static readers over shared game state: a stage fixed at -1, the projectile types kept in Assets,
 * the level's view width, and the particle direction frames and random source.
 */
package main;

public final class Game {

	private static int stage = -1;

	public static int getStage() {
		return stage;
	}

	/** The projectile types. */
	public static game.sprite.ProjectileType[] getIcons() {
		return Assets.projectileTypes;
	}

	public static int getScreenWidth() {
		return engine.world.Level.viewWidth;
	}

	/**
	 * Casts to Sprite, so any other object passed in throws ClassCastException.
	 */
	public static int getType(Object sprite) {
		return ((game.sprite.Sprite) sprite).type;
	}

	public static int getX(Object sprite) {
		return ((game.sprite.Sprite) sprite).x;
	}

	/** Image variant of each of the 16 drawn directions. */
	public static byte[] getDirectionFrames() {
		return game.sprite.Particle.buttons;
	}

	public static java.util.Random getRandom() {
		return game.sprite.Particle.random;
	}
}
