package main;

public final class World {

	/** Drops the canvas's pending key presses and pointer taps. */
	public static void reset() {
		Controller.resetFlags();
		Controller.clearEffects();
	}

	/** The characters on the map. */
	public static final java.util.Vector characters = new java.util.Vector();

	public static java.util.Vector getFirst() {
		return characters;
	}

	public static int getState(game.sprite.AnimatedSprite sprite) {
		return sprite.state;
	}

	public static int getOwner(game.sprite.AnimatedSprite sprite) {
		return sprite.id;
	}

	public static int getPhase(game.sprite.Entity entity) {
		return entity.y;
	}
}
