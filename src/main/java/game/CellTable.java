package game;

public final class CellTable {

	/** The cells the panel holds. */
	public static Cell[] cellsFor(Panel panel) {
		return panel.cells;
	}
}
