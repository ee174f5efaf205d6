package game.sprite;

/**
 * Holds one public int, quantity, which starts at zero with no range checks.
 */
public final class Reward {
	public int quantity;
}
