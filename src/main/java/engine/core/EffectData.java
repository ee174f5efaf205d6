package engine.core;

public final class EffectData {

	private static int status = 1;

	public static int getStatus() {
		return status;
	}

	/** The folder the effect data sits in, under the jar's root. */
	public static String basePath = "";

	/** The loaded effect data of effect id, or null. */
	public static game.sprite.SpriteSheet findLoaded(int id) {
		return sprite.ActionEffect.findEffect(id);
	}

	public static String getBasePath() {
		return basePath;
	}

	/** The effect's frames in one flat sequence. */
	public static short[] getFrames(game.sprite.SpriteSheet effect) {
		return effect.deltas;
	}

	public static int getMode(sprite.ActionEffect effect) {
		return effect.mode;
	}

	/** The first frame of the effect's idle loop. */
	public static int getLoopStart(sprite.ActionEffect effect) {
		return effect.anchorX;
	}

	public static int getEffectY(sprite.ActionEffect effect) {
		return effect.y;
	}

	/** What moves and paints on the map besides its sprites. */
	public static java.util.Vector getActiveEffects() {
		return main.Assets.effects;
	}

	/** The way the sprite faces: 1 right, -1 left. */
	public static int getDirection(game.sprite.Sprite sprite) {
		return sprite.direction;
	}

	public static boolean sameText(String text, String other) {
		return text.equals(other);
	}
}
