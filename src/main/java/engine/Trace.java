package engine;

import game.sprite.cursor2;

public final class Trace {

	public static int bodyImageOf(cursor2 cursor) {
		return cursor.bodyImage;
	}

	public static void log(String tag, String text) {
		System.out.println(tag + ": " + text);
	}

	public static String toText(StringBuilder builder) {
		return builder.toString();
	}
}
