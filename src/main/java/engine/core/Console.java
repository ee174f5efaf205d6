/*
 * Flushes standard output and wraps Vector size and elementAt, which rejects an index out of
 * range.
 */
package engine.core;

import java.util.Vector;

public final class Console {

	public static void flush() {
		System.out.flush();
	}

	public static int size(Vector list) {
		return list.size();
	}

	public static Object get(Vector list, int index) {
		return list.elementAt(index);
	}
}
