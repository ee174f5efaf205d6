package Game.instance;

import java.util.Vector;

import game.TextLabel;

public final class Captions {

	/** The captions on the map that the pointer can pick. */
	public static final Vector labels = new Vector();

	public static void add(TextLabel label) {
		if (!labels.contains(label)) {
			labels.addElement(label);
		}
	}
}
