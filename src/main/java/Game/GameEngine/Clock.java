package Game.GameEngine;

import game.sprite.Cell;
import game.sprite.ScreenBase;
import game.sprite.ServerSelect;

public final class Clock {

	private static int value = 1;

	public static int value() {
		return value;
	}

	/** Body part sets; a character's part index picks one. */
	public static Cell[] getFrames() {
		return Game.world.parts;
	}

	public static void resume(ScreenBase screen) {
		screen.show();
	}

	/** The server select, which the character select goes back to; the server's session closes. */
	public static ScreenBase showMenu() {
		game.sprite.GameSession.current().close();
		ServerSelect screen = new ServerSelect();
		screen.initialize();
		return screen;
	}
}
