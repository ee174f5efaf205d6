package game.sprite;

/** One option of an item. */
public final class CacheEntry {

	public TextHolder template;
}
