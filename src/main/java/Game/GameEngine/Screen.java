/*
 * Read-only accessors: a fixed version of 1, bubble and node geometry, the level's vertical
 * scroll, the wall clock, the current game state, the fire key and trimmed text.
 */
package Game.GameEngine;

public final class Screen {

	private static int version = 1;

	public static int getVersion() {
		return version;
	}

	/** The bubble's middle on the screen. */
	public static int getOffsetY(game.sprite.SpeechBubble bubble) {
		return bubble.offsetY;
	}

	public static int getWidth(game.sprite.TableHolder node) {
		return node.width;
	}

	public static int viewTop() {
		return engine.world.Level.scrollY;
	}

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	public static Object getMainWindow() {
		return main.MainCanvas.gameState;
	}

	/** The fire key. */
	public static boolean isPressed(boolean[] keys) {
		// Index 5 of the key-flag array is the fire key, so the array needs at least six entries.
		return keys[5];
	}

	public static String prepare(String text) {
		// Strips leading and trailing whitespace, so " ok " becomes "ok".
		return text.trim();
	}
}
