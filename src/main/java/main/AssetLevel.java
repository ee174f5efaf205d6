/*
 * getLevel always returns 1, since the private level is never reassigned here.
 */
package main;

public final class AssetLevel {

	private static int level = 1;

	public static int getLevel() {
		return level;
	}
}
