/*
 * Prints tagged lines to standard output and reads a session's bytesSent field.
 */
package engine;

import game.sprite.GameSession;

public final class Trace {

	public static int bodyImageOf(GameSession session) {
		return session.bytesSent;
	}

	public static void log(String tag, String text) {
		// Each line reads as the tag, a colon and a space, then the text.
		System.out.println(tag + ": " + text);
	}

	public static String toText(StringBuilder builder) {
		return builder.toString();
	}
}
