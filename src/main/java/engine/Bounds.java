/*
 * Reads a Label's dirty field as its width, and its visible flag.
 */
package engine;

import game.sprite.Label;

public final class Bounds {

	public static int getWidth(Label label) {
		return label.dirty;
	}

	public static boolean isVisible(Label label) {
		return label.visible;
	}
}
