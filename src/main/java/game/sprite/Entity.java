package game.sprite;

/** A thing standing on the map: where, whose, and its item code. */
public final class Entity {
	public int x;
	public int y;
	public int owner;
	public int code;
}
