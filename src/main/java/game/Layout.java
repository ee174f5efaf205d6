/*
 * Keeps one shared int table in a static field.
 */
package game;

public final class Layout {

	public static int[] table;
}
