/*
 * Reads a NodeList's size and its element at an index, draws a string with a font, and returns a
 * node's text, which is held in its enabled field.
 */
package Game.MenuUtil;

import game.sprite.BitmapFont;
import game.sprite.Node;
import game.sprite.NodeList;
import game.sprite.Painter;

public final class painter {

	public static int size(NodeList list) {
		return list.size();
	}

	public static Object get(NodeList list, int i) {
		return list.elementAt(i);
	}

	public static void paint(BitmapFont font, Painter painter, String s, int x, int y, int align) {
		font.draw(painter, s, x, y, align);
	}

	public static String getText(Node node) {
		return node.enabled;
	}
}
