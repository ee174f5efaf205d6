package game.sprite;

/** A thing that stands on the map, found by its id. */
public final class SpriteDrawer {

	public int id;
}
