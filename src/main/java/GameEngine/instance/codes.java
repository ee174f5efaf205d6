package GameEngine.instance;

import game.sprite.AnimatedSprite;
import game.sprite.Entity;
import game.sprite.Label;

public final class codes {

	/** The code of the hint now on. */
	public static int current;

	public static int currentCode() {
		return current;
	}

	/** The box's top: the pointer shows there. */
	public static int topOf(Label label) {
		return label.enabled;
	}

	public static int codeOf(Entity entity) {
		return entity.code;
	}

	public static int destXOf(AnimatedSprite sprite) {
		return sprite.destX;
	}

	public static int ownerOf(Entity entity) {
		return entity.owner;
	}
}
