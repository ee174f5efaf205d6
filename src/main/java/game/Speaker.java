package game;

import java.util.Vector;

/**
 * Who talks through the speech bubble: the lines waiting to show and how they show (0 when the
 * speaker is done, 1 for one line that hides itself, more for lines that follow one another).
 */
public final class Speaker {

	public int state;
	public final Vector queue = new Vector();
}
