/*
 * Two lookup overloads: an actor's name from ActorData, and a frame's dy from CellFrame.
 */
package game.engine;

import game.sprite.ActorData;
import game.sprite.CellFrame;

public final class Resources {

	public static String lookup(ActorData data) {
		return data.name;
	}

	public static int lookup(CellFrame frame) {
		return frame.dy;
	}
}
