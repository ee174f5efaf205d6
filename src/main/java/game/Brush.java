/*
 * Holds one colour value as a public int.
 */
package game;

public final class Brush {

	public int color;
}
