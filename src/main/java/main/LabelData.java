/*
 * Reads a label's buttons array as its lines and its angleTable as its height, and hands decode
 * unchanged to Accessor.decodeChars.
 */
package main;

import game.sprite.Label;

public final class LabelData {

	private static int status = -1;

	public static int status() {
		return status;
	}

	public static String[] getLines(Label label) {
		return label.buttons;
	}

	public static int getHeight(Label label) {
		return label.angleTable;
	}

	public static String decode(short[] table, int off, int len, int key) {
		return Accessor.decodeChars(table, off, len, key);
	}
}
