package game.sprite;

/** What one ScrollList.update step found. */
public final class StoreState {
	/** The picked cell, or -1. */
	public int index;
	/** A cell was picked by this step. */
	public boolean enabled;
	/** A drag is still in progress. */
	public boolean available;
}
