/*
 * Forwards decoding and resource opening to Accessor, appends text to a StringBuilder and reads a
 * sprite sheet's per-action frame table; getCounter() reads a private int starting at -1.
 */
package main;

public final class Resources {

	private static int counter = -1;

	public static int getCounter() {
		return counter;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}

	public static java.io.InputStream openResource(String name) {
		return Accessor.open(name);
	}

	public static StringBuilder append(StringBuilder builder, String text) {
		return builder.append(text);
	}

	/** The effect's frames by the owner's action. */
	public static short[][] getFrameTable(game.sprite.SpriteSheet effect) {
		return effect.frames;
	}
}
