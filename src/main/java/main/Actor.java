/*
 * Static accessors that cast the object passed in to a sprite type and return one of its fields,
 * plus a lookup into world.texts by index. The casting methods throw ClassCastException when given
 * another type, but data checks with instanceof and returns null instead.
 */
package main;

import Game.world;
import game.sprite.ActorData;
import game.sprite.ActorSprite;
import game.sprite.CellFrame;

public final class Actor {

	public static int state(Object actor) {
		return ((ActorSprite) actor).state;
	}

	/** What the sprite is, or null for a sprite that is no NPC. */
	public static ActorData data(Object sprite) {
		return sprite instanceof ActorSprite ? ((ActorSprite) sprite).frame : null;
	}

	public static int x(Object sprite) {
		return ((game.sprite.Sprite) sprite).x;
	}

	public static String text(int index) {
		return world.texts[index];
	}

	public static short imageId(CellFrame frame) {
		return frame.imageId;
	}

	public static int frameOf(ActorSprite actor) {
		return actor.frameIndex;
	}

	public static int frameImage(CellFrame frame) {
		return frame.imageId;
	}
}
