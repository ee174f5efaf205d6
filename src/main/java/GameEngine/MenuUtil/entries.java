/*
 * Casts a cell to GridCell to list its cache entries, and compares strings by equals.
 */
package GameEngine.MenuUtil;

import game.sprite.CacheEntry;
import game.sprite.GridCell;

public final class entries {

	public static CacheEntry[] list(Object cell) {
		return ((GridCell) cell).entries;
	}

	public static boolean matches(String text, String other) {
		return text.equals(other);
	}
}
