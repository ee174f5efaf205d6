/*
 * Exposes one static KeyTable field, which stays null until assigned.
 */
package game.sprite;

public final class KeyTable {

	public static KeyTable SECOND_KEY;
}
