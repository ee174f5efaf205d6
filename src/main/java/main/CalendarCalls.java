/*
 * Static forwards: state returns a fixed -1, get reads one Calendar field, substring cuts from
 * begin and throws past the end, and decode goes to Accessor.decodeChars.
 */
package main;

public final class CalendarCalls {

	private static int state = -1;

	public static int state() {
		return state;
	}

	public static int get(java.util.Calendar calendar, int field) {
		return calendar.get(field);
	}

	public static String substring(String text, int begin) {
		return text.substring(begin);
	}

	public static String decode(short[] table, int offset, int length, int key) {
		return Accessor.decodeChars(table, offset, length, key);
	}
}
