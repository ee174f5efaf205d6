/*
 * Four getters over private statics never written here: getMode returns -1, while getLevel,
 * getRevision and getValue return 1.
 */
package main;

public final class Flags {

	private static int level = 1;
	private static int mode = -1;
	private static int revision = 1;
	private static int value = 1;

	public static int getLevel() {
		return level;
	}

	public static int getMode() {
		return mode;
	}

	public static int getRevision() {
		return revision;
	}

	public static int getValue() {
		return value;
	}
}
