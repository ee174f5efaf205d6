package sprite;

/**
 * An NPC that acts on the map; game.sprite.ActorSprite draws it.
 */
public abstract class Sprite extends game.sprite.ActorSprite {

	public Sprite(int aniIndex, int columnId, int x, int y, int type, int aniId) {
		super(aniIndex, columnId, x, y, type, aniId);
	}

	public abstract void reset();
}
