/*
 * Reads whether the canvas pointer is held and a scroll list's codeTable field.
 */
package main;

public final class Pointer {

	private static int count = -1;

	public static int getCount() {
		return count;
	}

	/** The pointer is held down. */
	public static boolean isRunning() {
		return MainCanvas.pointerDown;
	}

	public static int getCodeTable(game.sprite.ScrollList list) {
		return list.codeTable;
	}
}
