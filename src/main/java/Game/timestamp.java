/*
 * Reads a node's timestamp and turns a builder into a String.
 */
package Game;

import game.sprite.Node;

public final class timestamp {

	public static long getTime(Node node) {
		return node.timestamp;
	}

	public static String format(StringBuilder builder) {
		return builder.toString();
	}
}
