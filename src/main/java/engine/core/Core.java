/*
 * Mixed helpers for decoding, logging a builder after appending to it, a Registration's handle,
 * weak wrapping, the clock and the map's sprite Vector.
 */
package engine.core;

import java.lang.ref.WeakReference;
import java.util.Vector;

import main.Registration;

public final class Core {

	/**
	 * status is never reassigned, so status() always returns 1.
	 */
	private static int status = 1;

	public static int status() {
		return status;
	}

	public static String decode(short[] table, int off, int len, int key) {
		return main.Accessor.decodeChars(table, off, len, key);
	}

	/**
	 * append changes the caller's builder, so the value stays in it after printing.
	 */
	public static void log(StringBuilder text, String value) {
		System.out.println(text.append(value));
	}

	public static void log(StringBuilder text, int value) {
		System.out.println(text.append(value));
	}

	public static Object lookup(Registration entry) {
		return entry.handle;
	}

	public static Object create() {
		return new Object();
	}

	/** Holds the handle without keeping it alive. */
	public static Object wrap(Object handle) {
		// The caller gets the WeakReference itself, and its get returns null once the handle is
		// collected.
		return new WeakReference(handle);
	}

	public static long now() {
		return System.currentTimeMillis();
	}

	/** The sprites on the map. */
	public static Vector sprites() {
		return game.sprite.GameMap.header;
	}
}
