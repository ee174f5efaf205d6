/*
 * Builds kind names in one shared StringBuffer and tests grid cells for an index.
 */
package GameEngine.MenuUtil;

import game.sprite.GridCell;
import game.sprite.TextHolder;

public final class tracker {

	private static final StringBuffer text = new StringBuffer();

	public static void clear() {
		text.setLength(0);
	}

	/** The kind's name, built in the shared buffer. */
	public static String format(TextHolder kind) {
		// Emptying first keeps the previous name out of the result.
		clear();
		return text.append(kind.name).toString();
	}

	public static boolean test(GridCell cell, int id) {
		return cell.containsIndex(id);
	}
}
