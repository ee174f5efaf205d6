package game.sprite;

public abstract class Actor {
	public Group group;
	public int points;
	public BodyStyle bodyImage;

	public abstract void update();
}
