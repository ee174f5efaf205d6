/*
 * Keeps one public static BoundedVector reference, which starts null until some code assigns it.
 */
package game.sprite;

public final class Shared {

	public static BoundedVector vectorValue;
}
