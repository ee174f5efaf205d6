/*
 * Accessors onto shared game state: a speaker's state, the player, the current game state, a
 * speech node's lines, size and step, the painter's translation, the run and pause flags, message
 * answers and char-table decoding. getActiveWindow and getOpenWindow both return
 * MainCanvas.gameState. release clears the world's focus only when the given object is the one
 * holding it.
 */
package Game.GameEngine;

public final class World {

	private static int level = -1;

	public static int getLevel() {
		return level;
	}

	public static int getState(Object speaker) {
		// The argument must be a game.Speaker, or the cast throws ClassCastException.
		return ((game.Speaker) speaker).state;
	}

	public static Object getPlayer() {
		return Game.world.player;
	}

	/** The screen on show. */
	public static Object getActiveWindow() {
		return main.MainCanvas.gameState;
	}

	public static Object getOpenWindow() {
		// Returns the same object as getActiveWindow.
		return main.MainCanvas.gameState;
	}

	public static String[] getLines(game.sprite.TableHolder node) {
		return node.lines;
	}

	/** The bubble's width. */
	public static int getWidth(game.sprite.TableHolder node) {
		return node.width;
	}

	/** The bubble's height. */
	public static int getHeight(game.sprite.TableHolder node) {
		return node.height;
	}

	public static int getStep(game.sprite.TableHolder node) {
		return node.step;
	}

	public static void release(Object focus) {
		// The check is by identity, so if focus has already moved to another object, that focus is
		// left in place.
		if (Game.world.focus == focus) {
			Game.world.focus = null;
		}
	}

	public static int getTranslateX(game.sprite.Painter painter) {
		return painter.getX();
	}

	public static boolean isRunning() {
		return game.sprite.BaseCanvas.running;
	}

	public static boolean isPaused() {
		return Game.world.paused;
	}

	public static String unpack(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	public static String getAnswer(game.Message message) {
		return message.answer;
	}
}
