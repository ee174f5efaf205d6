package engine;

import java.io.PrintStream;

import game.sprite.SpriteSheet;

public final class Loader {

	public static String buildString(StringBuilder builder) {
		return builder.toString();
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/** Tells of effect data the jar lacks. */
	public static void reportMissing(PrintStream out, short id) {
		out.println(id);
	}

	public static void log(PrintStream out, String text) {
		out.println(text);
	}

	/** Reads effect data whose frames run in one flat sequence. */
	public static void load(SpriteSheet effect, String name) {
		effect.loadFallback(name);
	}
}
