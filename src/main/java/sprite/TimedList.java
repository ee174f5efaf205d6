package sprite;

import java.util.Vector;

/**
 * A list that keeps the time it was made; Log.set turns that into the time it took.
 */
public final class TimedList extends Vector {

	public long time;

	public TimedList(long time) {
		this.time = time;
	}
}
