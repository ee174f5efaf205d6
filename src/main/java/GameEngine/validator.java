/*
 * Accepts a slot exactly when its open flag is set.
 */
package GameEngine;

import game.sprite.Slot;

public final class validator {

	public static boolean accepts(Slot slot) {
		return slot.open;
	}
}
