/*
 * Keeps a count of 1 and gives a channel's tag byte and GameSession's class name.
 */
package engine.proxy;

public final class Packets {

	private static int count = 1;

	public static int getCount() {
		return count;
	}

	public static byte typeOf(game.sprite.Channel message) {
		return message.tag;
	}

	public static String logTag() {
		return game.sprite.GameSession.class.getName();
	}
}
