/*
 * Holds the Vector of map popups and breaks text into lines that fit a pixel width measured with a
 * BitmapFont; the other methods read label positions, the world dialog and the highlight font, or
 * fill boxes.
 */
package engine.core;

import java.util.Vector;

import game.sprite.BitmapFont;
import game.sprite.Label;
import game.sprite.Painter;

public final class LabelManager {

	private static int status = -1;

	public static int status() {
		return status;
	}

	/** The popups on the map. */
	private static final Vector labels = new Vector();

	/**
	 * Breaks the text at spaces into lines no wider than width; a word wider than width keeps a
	 * line of its own.
	 */
	public static String[] wrap(BitmapFont font, String s, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		while (start < s.length()) {
			// Each pass takes the next space-separated word; with no space left, the word runs to
			// the end, and two spaces in a row give an empty word.
			int end = s.indexOf(' ', start);
			if (end < 0) {
				end = s.length();
			}
			String word = s.substring(start, end);
			start = end + 1;
			String joined = line.length() == 0 ? word : line + " " + word;
			// A word that still fits with a joining space extends the current line; the measure is
			// widthOf on the joined text, not a sum of word widths.
			if (font.widthOf(joined) <= width) {
				line = joined;
				continue;
			}
			// Otherwise the current line closes, and the word starts the next line even if it
			// alone is too wide.
			if (line.length() > 0) {
				lines.addElement(line);
			}
			line = word;
		}
		// This keeps the last line; empty input gives one empty line, not an empty array.
		if (line.length() > 0 || lines.size() == 0) {
			lines.addElement(line);
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	public static int getX(Label label) {
		return label.offsetY;
	}

	public static int getY(Label label) {
		return label.enabled;
	}

	public static Vector getLabels() {
		return labels;
	}

	public static Object getDialog() {
		return Game.world.dialog;
	}

	public static void fillBox(Painter painter, int x, int y, int w, int h, int color) {
		painter.fillRect(x, y, w, h, color);
	}

	public static BitmapFont getHighlightFont() {
		return BitmapFont.selected;
	}

	public static String decode(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}
}
