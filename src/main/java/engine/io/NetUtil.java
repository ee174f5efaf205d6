/*
 * Static one-line wrappers over a game session's key and connecting flag, plus exception printing
 * and thread interruption.
 */
package engine.io;

public final class NetUtil {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}

	public static byte[] keyTable(game.sprite.GameSession session) {
		return session.key;
	}

	public static void report(Exception e) {
		e.printStackTrace();
	}

	/**
	 * This only sets the thread's interrupt flag, so the thread must check that flag itself.
	 */
	public static void stopThread(Thread thread) {
		thread.interrupt();
	}

	public static boolean isConnecting(game.sprite.GameSession session) {
		return session.connecting;
	}
}
