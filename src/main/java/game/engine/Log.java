/*
 * Thin static helpers over the clock, DataInputStream, Vector and stack-trace printing; none of
 * them keeps state.
 */
package game.engine;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import sprite.TimedList;

public final class Log {

	public static long current() {
		return System.currentTimeMillis();
	}

	/** Stops the list's clock: its time becomes the milliseconds since it was made. */
	public static void set(long now, TimedList clock) {
		// With time 1000 and now 1500, time becomes 500. A second call would subtract from 500,
		// not from the stamp.
		clock.time = now - clock.time;
	}

	public static byte readByte(DataInputStream in) throws IOException {
		return in.readByte();
	}

	public static int count(Vector list) {
		return list.size();
	}

	public static Object get(Vector list, int index) {
		return list.elementAt(index);
	}

	public static void error(Exception e) {
		e.printStackTrace();
	}

	public static void flush() {
		System.out.flush();
	}
}
