/*
 * Keeps one shared boolean array in a static field.
 */
package game;

public final class FlagTable {

	public static boolean[] flags;
}
