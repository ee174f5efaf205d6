/*
 * Holds one public Item reference, which stays null until assigned.
 */
package game.sprite;

public final class ItemSlot {

	public Item item;
}
