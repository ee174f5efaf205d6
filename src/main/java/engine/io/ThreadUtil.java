/*
 * Static wrappers that start a thread, empty an event vector and decode strings through
 * main.Accessor.
 */
package engine.io;

public final class ThreadUtil {

	private static int mode = -1;

	public static int mode() {
		return mode;
	}

	/**
	 * Thread.start throws if that thread was already started.
	 */
	public static void start(Thread thread) {
		thread.start();
	}

	public static void process(java.util.Vector events) {
		events.removeAllElements();
	}

	public static String text(short[] table, int offset, int length, int key) {
		return main.Accessor.decodeChars(table, offset, length, key);
	}
}
