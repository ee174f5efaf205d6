package Game;

public final class controller {

	public static boolean isCompact() {
		return Client.NoticeBoxSupport.isCompact();
	}

	/** Fires the player's pending event on the item. */
	public static void trigger(Object item) {
		Object event = Game.instance.world.pendingEvent;
		if (event instanceof game.Command) {
			((game.Command) event).execute();
		}
	}
}
