package GameEngine.instance;

import java.util.Vector;

import game.sprite.PushButton;

public final class items {

	public static String decode(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}

	/** The tap has been used. */
	public static void reset() {
		main.MainCanvas.tapReleased = false;
	}

	public static int size(Vector list) {
		return list.size();
	}

	public static Object get(Vector list, int index) {
		return list.elementAt(index);
	}

	/** Presses the button: its listener gets the button's action. */
	public static void pressButton(PushButton button) {
		button.update();
	}
}
