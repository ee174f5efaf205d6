/*
 * Groups an array of Part objects in one public field.
 */
package game;

public final class Assembly {

	public Part[] parts;
}
