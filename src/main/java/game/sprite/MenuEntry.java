/*
 * Holds one public boolean flag, fadeIn, which defaults to false.
 */
package game.sprite;

public final class MenuEntry {
	public boolean fadeIn;
}
