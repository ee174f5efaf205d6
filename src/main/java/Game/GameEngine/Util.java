/*
 * Reads a sprite's direction, clips the painter, and offers string helpers that build a lower-case
 * key and compare an answer without regard to case.
 */
package Game.GameEngine;

public final class Util {

	private static int seed = 1;

	public static int getSeed() {
		return seed;
	}

	public static int getDirection(Object sprite) {
		return ((game.sprite.Sprite) sprite).direction;
	}

	public static void clip(game.sprite.Painter painter, int x, int y, int w, int h) {
		painter.clip(x, y, w, h);
	}

	public static String toKey(String text) {
		return text.trim().toLowerCase();
	}

	public static boolean matches(String text, String answer) {
		// A null answer never matches, and text must not be null. "Yes" matches "yES" because both
		// are lower-cased first.
		return answer != null && text.toLowerCase().equals(answer.toLowerCase());
	}
}
