/*
 * Adds and removes map effects in a caller's Vector and reads sprite positions.
 */
package GameEngine.MenuUtil;

public final class scene {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}

	public static void addTo(java.util.Vector list, game.sprite.MapEffect entity) {
		list.addElement(entity);
	}

	public static void removeFrom(java.util.Vector list, game.sprite.MapEffect entity) {
		// Removes only the first equal element; nothing happens if it is absent.
		list.removeElement(entity);
	}

	public static int yOf(Object sprite) {
		return ((game.sprite.Sprite) sprite).y;
	}

	public static int destXOf(game.sprite.AnimatedSprite sprite) {
		return sprite.destX;
	}
}
