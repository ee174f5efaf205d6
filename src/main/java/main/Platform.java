/*
 * Thin static wrappers over a session's enabled flag, the system clock, StringBuilder.append and
 * DataOutputStream.writeShort.
 */
package main;

public final class Platform {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}

	public static boolean isConnected(game.sprite.GameSession session) {
		return session.enabled;
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	public static StringBuilder append(StringBuilder builder, String text) {
		return builder.append(text);
	}

	public static void writeLength(java.io.DataOutputStream out, int length) throws java.io.IOException {
		// writeShort writes only the low 16 bits of the length, high byte first.
		out.writeShort(length);
	}
}
