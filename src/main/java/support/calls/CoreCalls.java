/*
 * Reads a game session's pump thread and its offsetY flag as its active state, appends ints, and
 * reads the system clock in milliseconds.
 */
package support.calls;

public final class CoreCalls {

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	public static Thread taskThread(game.sprite.GameSession session) {
		return session.pumpThread;
	}

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	public static boolean isActive(game.sprite.GameSession session) {
		return session.offsetY;
	}
}
