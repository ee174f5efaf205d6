/*
 * Wraps Vector reads, returns the player as an AnimatedSprite, and reads a slot's used flag.
 */
package GameEngine.instance;

import java.util.Vector;

import game.sprite.AnimatedSprite;
import game.sprite.Slot;

public final class listUtil {

	public static int size(Vector list) {
		return list.size();
	}

	public static Object get(Vector list, int index) {
		return list.elementAt(index);
	}

	/** The player. */
	public static AnimatedSprite player() {
		// Throws ClassCastException if Game.world.player is not an AnimatedSprite.
		return (AnimatedSprite) Game.world.player;
	}

	public static boolean isUsed(Slot slot) {
		return slot.used;
	}
}
