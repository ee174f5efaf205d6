package game.sprite;

import java.util.Vector;

public class BoundedVector extends Vector {

	/** The name only tells the lists apart; nothing reads it. */
	public BoundedVector(String name) {
	}
}
