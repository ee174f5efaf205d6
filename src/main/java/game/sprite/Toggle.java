/*
 * Holds one public boolean, enabled, which starts false on construction.
 */
package game.sprite;

public final class Toggle {
	public boolean enabled;
}
