/*
 * Reads the text holder template that a cache entry points to.
 */
package GameEngine;

import game.sprite.CacheEntry;
import game.sprite.TextHolder;

public final class holder {

	public static TextHolder get(CacheEntry entry) {
		return entry.template;
	}
}
