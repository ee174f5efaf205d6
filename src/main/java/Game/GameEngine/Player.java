package Game.GameEngine;

/**
 * The player as the server last sent it: its level and slot, and its quest: the steps of the task
 * in hand (null while there is none), the step reached and the NPC type each step leads to.
 */
public final class Player {

	public static int level;
	public static byte slot;
	public static int[] task;
	public static int step;
	public static byte[] stepNpcs = new byte[0];
	static int cursor;

	public static Object target() {
		return Game.world.player;
	}

	public static byte slotOf(Object player) {
		return slot;
	}

	/** Makes Input.nextCode() read from the step reached. */
	public static void resetCursor() {
		cursor = step;
	}
}
