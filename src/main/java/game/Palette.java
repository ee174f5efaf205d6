/*
 * Keeps a shared current palette and a static short array.
 */
package game;

public final class Palette {

	public static Palette current;
	public static short[] shorts;
}
