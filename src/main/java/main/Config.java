/*
 * guard and version both always return 1; nothing here reassigns them.
 */
package main;

public final class Config {

	private static int guard = 1;
	private static int version = 1;

	public static int guard() {
		return guard;
	}

	public static int version() {
		return version;
	}
}
