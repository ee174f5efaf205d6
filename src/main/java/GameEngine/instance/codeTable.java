package GameEngine.instance;

import java.util.Vector;

import game.sprite.Item;

public final class codeTable {

	/** The hints still to show. */
	public static final Vector queue = new Vector();
	/** The type of each item code. */
	public static int[] types = new int[0];

	public static boolean isEmpty() {
		return queue.isEmpty();
	}

	public static int countOf(Item item) {
		return item.amount;
	}

	public static int typeOf(int code) {
		return types[code];
	}
}
