package engine.core;

import game.sprite.ActorData;
import game.sprite.ActorSprite;

public final class Frames {

	/** What each NPC type is, by type. */
	public static ActorData[] all() {
		return ActorSprite.columnIndex;
	}
}
