package Game.MenuUtil;

import game.sprite.BitmapFont;
import game.sprite.Node;
import game.sprite.NodeList;

public final class menu {

	/** No entries: Node.getOffsets gives the table only while this is not positive. */
	private static int count = 0;

	public static int getCount() {
		return count;
	}

	/** Text written before a type 1 row's time; no text ships. */
	public static String header = "";

	public static NodeList getList() {
		return Node.list;
	}

	public static void removeAt(NodeList list, int i) {
		list.removeElementAt(i);
	}

	public static BitmapFont getFont() {
		return BitmapFont.light;
	}

	public static int getState(Node node) {
		return node.speed;
	}

	public static String getHeader() {
		return header;
	}

	public static String getString(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}
}
