package game;

import game.sprite.Bucket;

public final class MessageHandler {

	public static boolean isPending() {
		return Game.world.paused;
	}

	public static int[] getSlots(Bucket bucket) {
		return bucket.values;
	}
}
