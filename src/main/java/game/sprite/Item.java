package game.sprite;

public final class Item {
	public int amount;
}
