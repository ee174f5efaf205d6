/*
 * level returns Player.level whatever object is passed, and items returns the task array itself.
 */
package Game.GameEngine;

public final class Rules {

	public static int level(Object player) {
		return Player.level;
	}

	public static int[] items(int[] task) {
		return task;
	}
}
