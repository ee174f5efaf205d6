/*
 * Holds one public int code for each cell entry.
 */
package game;

public final class CellEntry {
	public int code;
}
