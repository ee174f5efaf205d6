package Game.GameEngine;

public final class Input {

	/** The NPC type the next step leads to, or -1 past the last step. */
	public static byte nextCode() {
		return Player.cursor < Player.stepNpcs.length ? Player.stepNpcs[Player.cursor++] : -1;
	}
}
