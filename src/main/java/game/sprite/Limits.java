/*
 * Holds one public int value, zero until assigned, with no range checks.
 */
package game.sprite;

public final class Limits {
	public int value;
}
