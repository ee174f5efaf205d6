package Game.GameEngine;

import game.sprite.ActorSprite;

public final class Stage {

	/** The map the player stands on. */
	public static int mapId() {
		return engine.world.Level.stageId;
	}

	/** 1 while the player stands left of the NPC, else 0. */
	public static int sideOf(ActorSprite actor) {
		return ((game.sprite.Sprite) Game.world.player).x < actor.x ? 1 : 0;
	}
}
