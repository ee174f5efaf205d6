package game.sprite;

public final class Hud {

	/** The HUD has nothing of its own to draw; the screens draw their timers. */
	public static void paint(Painter painter) {
	}
}
