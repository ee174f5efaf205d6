/*
 * Static readers that each return one field of a hotspot or sprite; getX casts its Object argument
 * and throws ClassCastException when it is not a sprite.
 */
package main;

import game.Hotspot;

public final class EntityAccess {

	public static int getTop(Hotspot hotspot) {
		return hotspot.top;
	}

	public static int getX(Object sprite) {
		return ((game.sprite.Sprite) sprite).x;
	}

	public static game.Point getTarget(game.sprite.Sprite sprite) {
		return sprite.walkTarget;
	}

	/** What the player holds, or null. */
	public static Object getHeldItem(game.sprite.Sprite sprite) {
		return sprite.heldItem;
	}
}
