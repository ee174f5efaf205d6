/*
 * List and node helpers for rows that show a time: decoding a char-table slice, adding, inserting
 * and removing nodes, reading a node's offset and type (its bodyImage field), formatting seconds,
 * and fetching the list's time template.
 */
package Game.MenuUtil;

import game.sprite.Node;
import game.sprite.NodeList;
import game.sprite.TimeFormat;

public final class nodes {

	public static String getString(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}

	public static void add(NodeList list, Node node) {
		list.addElement(node);
	}

	public static void insert(NodeList list, Node node, int i) {
		list.insertElementAt(node, i);
	}

	public static void remove(NodeList list, Node node) {
		list.removeElement(node);
	}

	public static int getOffsetY(Node node) {
		return node.offsetY;
	}

	public static int getType(Node node) {
		return node.bodyImage;
	}

	public static String formatTime(int seconds) {
		return TimeFormat.formatTime(seconds);
	}

	public static String getTimeTemplate() {
		return Node.list.timeTemplate;
	}
}
