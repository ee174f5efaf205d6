/*
 * Holds one mutable firing flag per instance, false by default.
 */
package game;

public final class Weapon {

	public boolean firing;
}
