package main;

import Game.GameEngine.Player;
import Game.world;
import game.sprite.ActorData;
import game.sprite.ActorSprite;

public final class Entities {

	public static int getState(Object actor) {
		return ((ActorSprite) actor).state;
	}

	/** What the sprite is, or null for a sprite that is no NPC. */
	public static ActorData getHeldItem(Object sprite) {
		return sprite instanceof ActorSprite ? ((ActorSprite) sprite).frame : null;
	}

	public static int getX(Object sprite) {
		return ((game.sprite.Sprite) sprite).x;
	}

	/** Colour of the names over the sprites. */
	public static int compact() {
		return world.textColor;
	}

	/** Gives the sprite an entry in the Registry. */
	public static void register(Object sprite) {
		if (Registry.find(sprite) == null) {
			Registry.entries.put(sprite, new Registration());
		}
	}

	/** The player's task in hand, or null. */
	public static int[] lookup(Object player) {
		return Player.task;
	}

	public static int heightOf(Object sprite) {
		return ((game.sprite.Sprite) sprite).y;
	}

	public static ActorData typeOf(Object sprite) {
		return getHeldItem(sprite);
	}
}
