/*
 * Carries one public int per instance, lastDelta, read and written directly.
 */
package game.sprite;

public final class Stealer {

	public int lastDelta;
}
