package game.sprite;

public final class Item {
	public int amount;
	/** Index of the slot it sits in. */
	public int slot;
}
