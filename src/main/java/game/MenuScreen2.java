/*
 * Holds one static boolean flag that all code shares.
 */
package game;

public final class MenuScreen2 {

	/**
	 * Starts false until some code assigns it.
	 */
	public static boolean enabled;
}
