/*
 * Pieces for drawing a row's time: the node's value and font index, the clock, the plain and
 * selected fonts, an empty string, a suffix, plain-font widths, int appending and char-table
 * decoding.
 */
package Game.MenuUtil;

import game.sprite.BitmapFont;
import game.sprite.Node;

public final class timer {

	/** Text written after a row's time; no text ships. */
	public static String suffix = "";

	public static int getValue(Node node) {
		return node.buttons;
	}

	/**
	 * Gives wall-clock time in milliseconds, for comparing against stored times.
	 */
	public static long now() {
		return System.currentTimeMillis();
	}

	public static BitmapFont getBaseFont() {
		return BitmapFont.plain;
	}

	public static int getFontIndex(Node node) {
		return node.codeTable;
	}

	public static String getEmptyString() {
		return "";
	}

	public static BitmapFont getAltFont() {
		return BitmapFont.selected;
	}

	public static String getSuffix() {
		return suffix;
	}

	public static int getWidth(String s) {
		// Measures with the plain font only, whichever font the row is drawn in.
		return BitmapFont.plain.widthOf(s);
	}

	public static StringBuilder append(StringBuilder builder, int i) {
		// Appends the decimal digits of i, so 7 adds "7" and -3 adds "-3".
		return builder.append(i);
	}

	public static String getString(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}
}
