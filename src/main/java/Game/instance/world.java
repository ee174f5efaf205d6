package Game.instance;

public final class world {

	/** What the player's next use of a hotspot fires, or null. */
	public static Object pendingEvent;

	/** The side the player belongs to: 0, 1 or 2. */
	public static int getStage(game.sprite.Sprite player) {
		return player.type;
	}

	public static Object getPendingEvent(game.sprite.Sprite player) {
		return pendingEvent;
	}
}
