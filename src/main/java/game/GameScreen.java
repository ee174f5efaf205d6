package game;

public final class GameScreen {
	public Clock clock;
	public int length;
}
