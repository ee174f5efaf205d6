/*
 * Two public static codeTable slots, both null until something assigns them.
 */
package game.sprite;

public final class codeTable {
	public static codeTable defaults;
	public static codeTable THIRD_KEY;
}
