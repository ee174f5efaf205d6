package Game.GameEngine;

public final class loader {

	private static int savedWidth = -1;

	public static int getSavedWidth() {
		return savedWidth;
	}

	public static int getWidth(game.sprite.Painter painter) {
		return painter.getX();
	}

	public static game.sprite.ScreenBase getKeyCode() {
		return main.CommandRouter.gameState;
	}

	public static void getPixelCache(game.sprite.PushButton style) {
		style.update();
	}
}
