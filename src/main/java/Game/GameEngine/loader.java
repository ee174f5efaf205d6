/*
 * Gives a fixed saved width of -1, the painter's x translation and the current screen from
 * MainCanvas, and presses a button by calling its update.
 */
package Game.GameEngine;

public final class loader {

	private static int savedWidth = -1;

	public static int getSavedWidth() {
		return savedWidth;
	}

	public static int translateX(game.sprite.Painter painter) {
		return painter.getX();
	}

	public static game.sprite.ScreenBase currentScreen() {
		return main.MainCanvas.gameState;
	}

	public static void pressButton(game.sprite.PushButton style) {
		style.update();
	}
}
