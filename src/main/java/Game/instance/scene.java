/*
 * Gives map code the player, one shared cursor, and the selection held in Game.world.focus.
 */
package Game.instance;

import game.sprite.Sprite;

public final class scene {

	/** How the pointer acts on the map: 0 walks. */
	public static final class Cursor {
		public int mode;
	}

	private static final Cursor cursor = new Cursor();

	public static Sprite getPlayer() {
		return (Sprite) Game.world.player;
	}

	public static Cursor getCursor() {
		return cursor;
	}

	public static Object getSelectedItem() {
		return Game.world.focus;
	}

	public static void deselect(Object item) {
		// Only the selected item clears it; deselecting another item leaves the selection.
		if (Game.world.focus == item) {
			Game.world.focus = null;
		}
	}
}
