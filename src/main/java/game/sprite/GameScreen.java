package game.sprite;

public abstract class GameScreen {

	public abstract void dispatch(Painter painter);

	public abstract void refreshNow();

	public abstract void tick();

	/** Index of the server picked on the server select. */
	public static int speed;
}
