/*
 * Holds one public visible flag per instance, false when constructed.
 */
package game.sprite;

public final class Widget {

	public boolean visible;
}
