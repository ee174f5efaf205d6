package GameEngine.instance;

import java.util.Vector;

import game.sprite.Slot;

public final class HintSlots {

	/** Codes of the hints that point without the hand. */
	public static final Vector plain = new Vector();
	/** The places on the map the hint pointer can show. */
	public static final Vector slots = new Vector();

	public static boolean contains(int code) {
		return plain.contains(new Integer(code));
	}

	public static Vector getSlots() {
		return slots;
	}

	public static int getX(Slot slot) {
		return slot.x;
	}

	public static int getY(Slot slot) {
		return slot.y;
	}
}
