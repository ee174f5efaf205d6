/*
 * Decoding, Vector appends and view queries, giving the view's left edge from Level and the canvas
 * row count as view height; status() always returns 1.
 */
package engine.core;

import java.util.Vector;

public final class Scene {

	private static int status = 1;

	public static int status() {
		return status;
	}

	public static String decode(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}

	public static void addElement(Vector list, Object o) {
		list.addElement(o);
	}

	/** Left edge of the map view, in map pixels. */
	public static int viewX() {
		return engine.world.Level.scrollX;
	}

	public static int viewHeight() {
		return main.MainCanvas.instance.getRows();
	}
}
