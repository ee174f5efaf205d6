package main;

import java.util.Hashtable;

public final class Registry {

	private static int count = 1;

	public static int getCount() {
		return count;
	}

	static final Hashtable entries = new Hashtable();

	/** The sprite's entry, or null while it has none. */
	public static Registration find(Object sprite) {
		return (Registration) entries.get(sprite);
	}
}
