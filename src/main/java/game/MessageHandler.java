/*
 * Reads the world's paused flag as the pending state, and reads an actor's value slots.
 */
package game;

import game.sprite.ActorSprite;

public final class MessageHandler {

	public static boolean isPending() {
		return Game.world.paused;
	}

	public static int[] getSlots(ActorSprite actor) {
		return actor.values;
	}
}
