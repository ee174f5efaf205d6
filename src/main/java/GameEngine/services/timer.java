package GameEngine.services;

import java.util.Vector;

public final class timer {

	private static int count = 1;

	public static int count() {
		return count;
	}

	/** The HUD timers on show. */
	private static final Vector list = new Vector();

	/** What a timer without an end shows in place of its time; the game's texts fill it. */
	public static String unit = "";

	public static long now() {
		return System.currentTimeMillis();
	}

	public static Vector list() {
		return list;
	}

	public static int size(Vector v) {
		return v.size();
	}

	public static Object elementAt(Vector v, int i) {
		return v.elementAt(i);
	}

	public static StringBuilder append(StringBuilder builder, int value) {
		return builder.append(value);
	}

	public static String unit() {
		return unit;
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/** The colour of the timers' text. */
	public static int color() {
		return 0xFFFFFF;
	}
}
