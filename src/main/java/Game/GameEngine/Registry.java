package Game.GameEngine;

import game.sprite.ActorSprite;
import game.sprite.Cell;
import main.Registration;

public final class Registry {

	private static int count = 1;

	public static int count() {
		return count;
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	/** The NPC's entry in main.Registry, or null while it has none. */
	public static Registration holderOf(ActorSprite actor) {
		return main.Registry.find(actor);
	}

	/** The effects an NPC can show over itself. */
	public static Cell[] frames() {
		return Game.world.markers;
	}

	/** The step of the task in hand. */
	public static int indexOf(int[] task) {
		return Player.step;
	}
}
