/*
 * Holds a single name string in a public field.
 */
package game;

public final class Entity {

	public String name;
}
