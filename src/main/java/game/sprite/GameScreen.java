package game.sprite;

public abstract class GameScreen {

	public abstract void dispatch(Painter painter);

	public abstract void refreshNow();

	public abstract void tick();
}
