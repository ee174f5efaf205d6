/*
 * Holds a single boolean flag for each marker.
 */
package game;

public final class Marker {

	public boolean flag;
}
