package GameEngine.instance;

import java.util.Vector;

import game.sprite.AnimatedSprite;
import game.sprite.Entity;
import game.sprite.Item;
import game.sprite.Label;

public final class buttons {

	/** The box the hint points at, or null. */
	public static Label label;
	/** The things standing on the map. */
	public static final Vector entities = new Vector();

	public static Label getLabel() {
		return label;
	}

	public static int slotOf(Item item) {
		return item.slot;
	}

	public static int xOf(Entity entity) {
		return entity.x;
	}

	public static boolean isSelected(AnimatedSprite sprite) {
		return sprite.selected;
	}

	public static int destYOf(AnimatedSprite sprite) {
		return sprite.destY;
	}

	public static Vector getEntities() {
		return entities;
	}
}
